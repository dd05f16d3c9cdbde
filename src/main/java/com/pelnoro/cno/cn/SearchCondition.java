/*
 * Carries a list type and a keyword unchanged from the topic search to the result list.
 */
package com.pelnoro.cno.cn;

/**
 * The news of type whose title holds keyword.
 */
public class SearchCondition {

	public final int type;
	public final String keyword;

	public SearchCondition(int type, String keyword) {
		this.type = type;
		this.keyword = keyword;
	}
}
