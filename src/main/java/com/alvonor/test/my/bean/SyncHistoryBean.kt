/*
 * Persisted record of a user id with date and time strings, where extending LitePalSupport
 * supplies LitePal's save and query methods.
 */
package com.alvonor.test.my.bean

import org.litepal.crud.LitePalSupport

class SyncHistoryBean(var userid: String,var date: String,var time: String) : LitePalSupport()
