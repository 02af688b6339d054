package com.jalnetra.app.ui.my

import androidx.lifecycle.MutableLiveData
import com.jalnetra.app.bean.AddCashOutEntity
import com.jalnetra.app.bean.LoadData
import com.jalnetra.app.net.RetrofitClient
import java.util.HashMap

// apiCall decrypts the response body, parses it and handles the shared error codes
suspend fun MutableLiveData<LoadData<AddCashOutEntity>>.addCashOutRequest(map: HashMap<String, String>) {
    val result = apiCall { RetrofitClient.service.addCashOut(map) }
    // postValue works from the IO thread; a null result posts Failure carrying result.msg.
    postValue(
        if (result.result != null) LoadData(State.Success, result.result)
        else LoadData(State.Failure, null, errorMsg = result.msg)
    )
}
