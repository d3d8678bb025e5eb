/*
 * Gson type token that keeps the Map<String, String> type available at runtime.
 */
package com.albedor.sxb.app.features.transaction.details

import com.google.gson.reflect.TypeToken

class SxbTransactionDetailsActivityMerchantCategoryMapType1 : TypeToken<Map<String, String>>()
