package com.chat.uikit.search;

/**
 * The answer of GET user/search (SearchService.searchUser).
 */
public class SearchUserEntity {
}
