/*
 * Maps a Locale to one of six language codes that carry numeric ids, and looks up a code by its
 * id.
 */
package com.obmevia.sdk.utils;

import java.util.Locale;

public class LangHelper {

	/**
	 * 系统语言 enum LANG_TYPE
	 */
	public enum LANG_TYPE {

		CHS(0x01, Locale.SIMPLIFIED_CHINESE),				// 中文 对应中国
		CHH(0x02, Locale.TRADITIONAL_CHINESE),				// 繁体中文，对应香港
		EN(0x03, Locale.US),						// 英语
		JP(0x04, Locale.JAPANESE),					// 日语
		/**
		 * Shares its Locale with CHH, so only the id tells the two apart.
		 */
		CHT(0x07, Locale.TRADITIONAL_CHINESE),				// 繁体中文，对应台湾
		KO(0x08, Locale.KOREAN);					// 韩语

		public int id;
		public Locale locale;

		LANG_TYPE(int _id, Locale _locale){
			id = _id;
			locale = _locale;

		}

		public static LANG_TYPE getLangType(Locale _locale) {
			if(null == _locale) return EN;
			// Chinese is split by country: CN gives CHS, TW gives CHT, and any other country or
			// none gives CHH. Unsupported languages and a null locale give EN.
			if("zh".equals(_locale.getLanguage().toLowerCase())){
				if("cn".equals(_locale.getCountry().toLowerCase())) return CHS;
				else if("tw".equals(_locale.getCountry().toLowerCase())) return CHT;
				else return CHH;
			}else if("ja".equals(_locale.getLanguage().toLowerCase())){
				return JP;
			}else if("ko".equals(_locale.getLanguage().toLowerCase())){
				return KO;
			}else {
				return EN;
			}
		}
		
		public static LANG_TYPE getLangTypeById(int id) {
			LANG_TYPE[] lts = values();
			for(LANG_TYPE lt:lts){
				if(lt.id==id) return lt;
			}
			// Unknown ids, such as 0x05, yield null.
			return null;
		}
	}

	public static LANG_TYPE getSystemLang() {
		return LANG_TYPE.getLangType(Locale.getDefault());
	}

}
