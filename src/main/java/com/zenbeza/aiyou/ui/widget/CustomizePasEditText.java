/*
 * Wraps an inflated EditText and ImageView into a password field that a tap on the button toggles
 * between masked and visible. Each click in onClick swaps the input type, moves the caret to the
 * end, swaps the icon and then flips mode. The setters pass hint, text and colour on to the inner
 * EditText, and getText reads its contents.
 */
package com.zenbeza.aiyou.ui.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;

import com.zenbeza.aiyou.R;

public class CustomizePasEditText extends LinearLayout implements View.OnClickListener {
    private  EditText editText;
    private  ImageView showButton;
    private boolean mode = true;//true:密码隐藏，false:密码显示
    private int color = 0;

    public CustomizePasEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_ppassword_edittext, this, true);
        editText = findViewById(R.id.et_view);
        showButton = findViewById(R.id.bt_show);
        // The field starts masked so that it matches the initial true value of mode; onClick
        // relies on the two staying in step.
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        showButton.setOnClickListener(this);
    }

    public void setEditTextHint(String hint){
        if (editText != null){
            editText.setHint(hint);
        }
    }

    public void setEditText(String text){
        if (editText != null){
            editText.setText(text);
        }

    }

    public void setEditTextColor(@ColorInt int color){
        // Zero is treated as "no colour" and ignored, so a fully transparent 0x00000000 cannot be
        // applied through this method.
        if (color != 0){
            editText.setTextColor(color);
            editText.setHintTextColor(color);
        }
    }

    public String getText(){
      return editText.getText().toString();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_show){
            if(mode){
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                // Puts the caret after the last character, at 3 for "abc", so typing continues at
                // the end after the switch.
                editText.setSelection(editText.getText().length());
                showButton.setImageResource(R.mipmap.ic_password_open);
            }else{
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                editText.setSelection(editText.getText().length());
                showButton.setImageResource(R.mipmap.ic_password_hide);
            }
            // The flag is flipped only after the branch has run, so the branch always reads the
            // state that was on screen before the click.
            mode=!mode;
        }
    }
}
