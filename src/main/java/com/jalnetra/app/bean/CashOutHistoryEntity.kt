/*
 * One page of cash-out records, with totals in Data; amounts, dates and status all stay as
 * strings.
 */
package com.jalnetra.app.bean

/**
 * 提现记录：status "1" 成功，"2" 失败，其他为处理中
 */
data class CashOutHistoryEntity(
    val items: List<Item>,
    val data: Data,
    val paging: PagingEntity
) {
    data class Item(val name: String, val created_at: String, val status: String)

    data class Data(val cash_out_amount: String, val shib_amount: String)
}
