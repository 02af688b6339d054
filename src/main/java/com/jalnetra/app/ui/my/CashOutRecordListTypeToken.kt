package com.jalnetra.app.ui.my

import com.google.gson.reflect.TypeToken
import com.jalnetra.app.bean.CashOutHistoryEntity

//提现记录列表
class CashOutRecordListTypeToken : TypeToken<CashOutHistoryEntity>()
