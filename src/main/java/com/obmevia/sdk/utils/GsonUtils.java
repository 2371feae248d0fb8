/*
 * Lazily creates a single holder of two pretty-printing Gson instances: one writes null fields and
 * one omits them, and each has a toJson and a fromJson entry point.
 */
package com.obmevia.sdk.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonUtils {
	private Gson mGson;
	private Gson mFilterNullGson;

	public static GsonUtils getInstance() {
		return SingletonHolder.INSTANCE;
	}

	/**
	 * Runs once, from the holder class's static initializer, so the null checks always pass.
	 */
	private GsonUtils() {
		if (mGson == null) {
			mGson = new GsonBuilder().serializeNulls()
					.setPrettyPrinting()
					.create();
		}
		if (mFilterNullGson == null) {
			mFilterNullGson = new GsonBuilder()
					.setPrettyPrinting()
					.create();
		}
	}

	/**
	 * JVM class initialization makes creation lazy and happens only once, even across threads.
	 */
	private static class SingletonHolder {
		static final GsonUtils INSTANCE = new GsonUtils();
	}

	private <T> String parse(Gson parser, T t) {
		return parser.toJson(t);
	}

	public <T> String parseFilterNull(T t) {
		return parse(mFilterNullGson, t);
	}

	public <T> String parseIfNull(T t) {
		return parse(mGson, t);
	}

	private <T> T parse(Gson parser, Class<T> t, String s) {
		return parser.fromJson(s, t);
	}

	public <T> T parseFilterNull(Class<T> t, String s) {
		return parse(mFilterNullGson, t, s);
	}

	public <T> T parseIfNull(Class<T> t, String s) {
		return parse(mGson, t, s);
	}

}
