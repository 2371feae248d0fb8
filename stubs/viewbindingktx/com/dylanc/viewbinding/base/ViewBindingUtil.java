// Stand-in for ViewBindingKTX's ViewBindingUtil (DylanCaiCoding, not on Maven Central): finds the ViewBinding
// class among the generic type arguments of the owner's class or its superclasses and calls its static
// inflate(...) method.
package com.dylanc.viewbinding.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ViewBindingUtil {
    private ViewBindingUtil() { }

    public static <VB extends ViewBinding> VB inflateWithGeneric(Object genericOwner, LayoutInflater layoutInflater) {
        return invoke(bindingClass(genericOwner), new Class<?>[]{LayoutInflater.class}, layoutInflater);
    }

    public static <VB extends ViewBinding> VB inflateWithGeneric(Object genericOwner, LayoutInflater layoutInflater,
                                                                 ViewGroup parent, boolean attachToParent) {
        return invoke(bindingClass(genericOwner), new Class<?>[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                layoutInflater, parent, attachToParent);
    }

    private static Class<?> bindingClass(Object owner) {
        for (Class<?> c = owner.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (!(t instanceof ParameterizedType)) continue;
            for (Type arg : ((ParameterizedType) t).getActualTypeArguments()) {
                if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) return (Class<?>) arg;
            }
        }
        throw new IllegalArgumentException("No ViewBinding type argument on " + owner.getClass().getName());
    }

    @SuppressWarnings("unchecked")
    private static <VB extends ViewBinding> VB invoke(Class<?> cls, Class<?>[] types, Object... args) {
        try {
            return (VB) cls.getMethod("inflate", types).invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot call " + cls.getName() + ".inflate", e);
        }
    }
}
