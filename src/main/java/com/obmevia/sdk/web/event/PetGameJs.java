/*
 * Exposes methods to game JavaScript in a WebView and answers each one by loading a javascript:
 * URL that calls a named callback on the page. Local lookups are answered straight from cached
 * user data. Coin, award and revive requests go through RockingRingService and come back as either
 * a ...Success call with a small JSON object or a ...Failure call carrying the error message.
 * Every loadUrl is posted to VirgoApp's handler, and the Activity is kept to save images and to
 * close the game.
 */
package com.obmevia.sdk.web.event;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.obmevia.sdk.VirgoApp;
import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.http.RetrofitUtil;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.api.rockingring.RockingRingService;
import com.obmevia.sdk.http.model.rockingring.ScoreResultVo;
import com.obmevia.sdk.http.response.BaseResponse;
import com.obmevia.sdk.utils.CalorieUtils;
import com.obmevia.sdk.utils.ImageUtils;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PetGameJs {
	/**
	 * Held weakly so the bridge does not prolong the WebView's lifetime; get() returns null once
	 * the WebView is collected, and the network callbacks check for that.
	 */
	private WeakReference<WebView> mWebViewRef;
	private Activity mActivity;

	public PetGameJs(WebView webView, Activity activity) {
		mActivity = activity;
		mWebViewRef = new WeakReference<>(webView);
	}

	/**
	 * Has no JavascriptInterface annotation, so native code calls it to make the page run
	 * window.cc.game.resume().
	 */
	public void petGameToResume() {
		VirgoApp.getHandler().post(new Runnable() {
			@Override
			public void run() {
				mWebViewRef.get().loadUrl("javascript:window.cc.game.resume()");
			}
		});
	}

	@JavascriptInterface
	public void fetchAppInfos(String data) {
		VirgoApp.getHandler().post(new Runnable() {
			public void run() {
				mWebViewRef.get().loadUrl(
						"javascript:fetchAppInfosSuccess(" +
								getObjectInfo(1).toString() + ")");
			}
		});
	}

	@JavascriptInterface
	public void fetchAppSteps(String data) {
		VirgoApp.getHandler().post(new Runnable() {
			public void run() {
				// getObjectInfo(2) matches neither of its branches, so the page receives an empty
				// object, {}.
				mWebViewRef.get().loadUrl(
						"javascript:fetchAppStepsSuccess(" +
								getObjectInfo(2).toString() + ")");
			}
		});

	}

	@JavascriptInterface
	public void fetchCalories(String data) {
		VirgoApp.getHandler().post(new Runnable() {
			@Override
			public void run() {
				mWebViewRef.get().loadUrl(
						"javascript:fetchCaloriesSuccess(" +
								getObjectInfo(3).toString() + ")");
			}
		});
	}


	@JavascriptInterface
	public void fetchGameCoin(String data) {
		// The request runs on an io thread, and its result is observed on the Android main thread
		// before being posted to the handler.
		RetrofitUtil.getInstance()
				.getProxy(RockingRingService.class)
				.getGameCoin()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<HttpResponse<Integer>>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(final Throwable e) {
						VirgoApp.getHandler().post(new Runnable() {
							@Override
							public void run() {
								WebView webView = mWebViewRef.get();
								if (webView == null) return;
								BaseResponse baseResponse = new BaseResponse();
								// The exception message is wrapped in a BaseResponse and
								// serialized with Gson, so the page gets it as a JSON object
								// argument.
								baseResponse.setErrMsg(e.getMessage());
								webView.loadUrl("javascript:fetchGameCoinFailure(" + new Gson().toJson(baseResponse) + ")");
							}
						});
					}

					@Override
					public void onNext(final HttpResponse<Integer> response) {
						VirgoApp.getHandler().post(new Runnable() {
							@Override
							public void run() {
								WebView webView = mWebViewRef.get();
								// If the response is unsuccessful or the WebView has been
								// collected, nothing is sent to the page, so neither callback
								// fires.
								if (response.success() && webView != null) {
									int data = response.getData();
									// For a coin count of 120, this loads
									// javascript:fetchGameCoinSuccess({"coin":120}).
									webView.loadUrl(
											"javascript:fetchGameCoinSuccess(" +
													String.valueOf(getObjectData(1, data)) + ")");
								}
							}
						});
					}
				});
	}

	/**
	 * The int from the page is passed to getCardNumByGame, and the reply is reported as a keys
	 * count, for example fetchAwardSuccess({"keys":3}).
	 */
	@JavascriptInterface
	public void fetchAward(int data) {
		RetrofitUtil.getInstance()
				.getProxy(RockingRingService.class)
				.getCardNumByGame(data)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<HttpResponse<Integer>>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(final Throwable e) {
						VirgoApp.getHandler().post(new Runnable() {
							@Override
							public void run() {
								WebView webView = mWebViewRef.get();
								if (webView == null) return;
								BaseResponse baseResponse = new BaseResponse();
								baseResponse.setErrMsg(e.getMessage());
								webView.loadUrl("javascript:fetchAwardFailure(" + new Gson().toJson(baseResponse) + ")");
							}
						});
					}

					@Override
					public void onNext(final HttpResponse<Integer> response) {
						VirgoApp.getHandler().post(new Runnable() {
							@Override
							public void run() {
								WebView webView = mWebViewRef.get();
								if (response.success() && webView != null) {
									int data = response.getData();
									webView.loadUrl(
											"javascript:fetchAwardSuccess(" +
													String.valueOf(getObjectData(2, data)) + ")");
								}
							}
						});
					}
				});
	}

	@JavascriptInterface
	public void resurgeGame(String data) {
		// Calls aliveGame with the fixed argument 1003, then reports the coin count from the
		// returned ScoreResultVo in the same coin shape that fetchGameCoin uses.
		RetrofitUtil.getInstance()
				.getProxy(RockingRingService.class)
				.aliveGame(1003)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<HttpResponse<ScoreResultVo>>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(final Throwable e) {
						VirgoApp.getHandler().post(new Runnable() {
							@Override
							public void run() {
								WebView webView = mWebViewRef.get();
								if (webView == null) return;
								BaseResponse baseResponse = new BaseResponse();
								baseResponse.setErrMsg(e.getMessage());
								webView.loadUrl("javascript:resurgeGameFailure(" + new Gson().toJson(baseResponse) + ")");
							}
						});
					}

					@Override
					public void onNext(final HttpResponse<ScoreResultVo> response) {
						VirgoApp.getHandler().post(new Runnable() {
							@Override
							public void run() {
								WebView webView = mWebViewRef.get();
								if (response.success() && webView != null) {
									ScoreResultVo data = response.getData();
									int coin = data.getGameCoin();
									webView.loadUrl(
											"javascript:resurgeGameSuccess(" +
													String.valueOf(getObjectData(1, coin)) + ")");
								}
							}
						});
					}
				});
	}

	/**
	 * Expects Base64 image bytes. Base64.decode throws IllegalArgumentException on malformed
	 * input, and bytes that BitmapFactory cannot decode give a null bitmap, in which case nothing
	 * is saved.
	 */
	@JavascriptInterface
	public void savePicture(String data) {
		if (!TextUtils.isEmpty(data)) {
			byte[] decode = Base64.decode(data, Base64.DEFAULT);
			Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
			if(bitmap!=null && mActivity!=null){
				ImageUtils.saveToDim(mActivity, bitmap);
			}
		}
	}

	@JavascriptInterface
	public void gameOver(String data) {
		// The game ends by closing the host Activity; without an Activity, nothing happens.
		if(mActivity!=null) {
			mActivity.finish();
		}
	}

	/**
	 * For id 1, wx_unionid is added only when the union id is non-empty; any id other than 1 or 3
	 * returns an empty object.
	 */
	private JSONObject getObjectInfo(int id) {
		JSONObject json = new JSONObject();
		//1获取app参数 3.获取当前卡路里数字
		try {
			if (id == 1) {
				json.put("moveId", UserInfoCache.getInstance().getMoveId());
				json.put("portraits", UserInfoCache.getInstance().getUserPortrait());
				if(!TextUtils.isEmpty(UserInfoCache.getInstance().getUnionId())) {
					json.put("wx_unionid", UserInfoCache.getInstance().getUnionId());
				}

			} else if (id == 3) {
				json.put("calories", CalorieUtils.getTodayCal(mActivity));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return json;
	}

	/**
	 * Wraps one count under a key chosen by id, so (2, 3) becomes {"keys":3}; any other id yields
	 * {}.
	 */
	private JSONObject getObjectData(int id, int count) {
		//1金币 2钥匙
		JSONObject json = new JSONObject();
		try {
			if (id == 1) {
				json.put("coin", count);
			} else if (id == 2) {
				json.put("keys", count);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return json;
	}

}
