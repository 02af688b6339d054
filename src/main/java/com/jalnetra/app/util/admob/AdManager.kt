/*
 * Singleton that reads ad configuration blocks stored as JSON in MMKV and decides which ad in a
 * list to load next. It can go round-robin or pick at random without repeats. Both modes keep
 * their progress in MMKV, so the choice carries across launches. It also adds a result field to
 * event maps for analytics.
 */
package com.jalnetra.app.util.admob

import com.google.gson.Gson
import com.torlanex.mylib.utils.MMKVUtil
import com.jalnetra.app.bean.AdConfigEntity
import com.jalnetra.app.bean.AdIndexEntity
import com.jalnetra.app.util.AnalyticsUtils
import java.util.Collections
import java.util.Comparator
import java.util.HashMap
import kotlin.LazyThreadSafetyMode

class AdManager private constructor() {
    companion object {
        /**
         * Created on first access, under a lock.
         */
        val instance: AdManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdManager() }
        /**
         * Its body is empty, so the log calls in this class print nothing.
         */
        fun log(msg: String) {
        }
    }

    /**
     * Gson returns null for the empty default, so each getter yields null until its key has been
     * stored.
     */
    fun getBannerAdData(): AdConfigEntity.Banner? {
        return Gson().fromJson(MMKVUtil.decodeString("ad_banner", ""), AdConfigEntity.Banner::class.java)
    }

    fun getIncentiveAdData(): AdConfigEntity.Incentive? {
        return Gson().fromJson(MMKVUtil.decodeString("ad_incentive", ""), AdConfigEntity.Incentive::class.java)
    }

    fun getInterstitialAdData(): AdConfigEntity.Interstitial? {
        return Gson().fromJson(MMKVUtil.decodeString("ad_interstitial", ""), AdConfigEntity.Interstitial::class.java)
    }

    fun getOpenAdData(): AdConfigEntity.AppOpenAd? {
        return Gson().fromJson(MMKVUtil.decodeString("app_open_ad", ""), AdConfigEntity.AppOpenAd::class.java)
    }

    fun getPrimevalAdData(): AdConfigEntity.Primeval? {
        return Gson().fromJson(MMKVUtil.decodeString("ad_primeval", ""), AdConfigEntity.Primeval::class.java)
    }

    /**
     * 对广告预加载 排序
     */
    fun sortAdList(adItemList: List<AdConfigEntity.AdItem>) {
        // Sorts the caller's list in place, in ascending order of sort. A null item counts as 0.
        // The list passed in must be mutable.
        Collections.sort(adItemList, Comparator.comparingInt<AdConfigEntity.AdItem> {
            it?.sort ?: 0
        })
    }

    /**
     * 随机取广告类型 不能重复
     */
    private fun randomIndex(adCount: Int, type: String): Int {
        // Keeps a history per type under "ad_index_cache_<type>". Example: with adCount 3 and
        // history [0,2], only 1 is left, so it is picked and the history becomes [0,2,1]. On the
        // next call nothing is left, so the history is cleared and all three are available again.
        // adCount must be at least 1, because random() throws on an empty range.
        log("该位置需要随机加载广告")
        val cacheKey = "ad_index_cache_$type"
        val adIndexStr = MMKVUtil.decodeString(cacheKey)
        val adIndexEntity = Gson()
            .fromJson(adIndexStr, AdIndexEntity::class.java) ?: AdIndexEntity(ArrayList())
        val indexList = adIndexEntity.indexList
        val fullList = mutableListOf<Int>()
        val resultList = mutableListOf<Int>()
        for (i in 0 until adCount) {
            fullList.add(i)
        }
        resultList.addAll(fullList)
        //在全部的广告中剔除已经加载过的广告
        resultList.removeAll(indexList)
        if (resultList.isEmpty()) {
            //如果resultList为空，则清空indexList 全部为全新的
            indexList.clear()
            resultList.addAll(fullList)
        }
        log("已经加载过的广告 $indexList 从未加载过的广告中$resultList 随机获取")
        val randomIndex = resultList.indices.random()
        indexList.add(resultList[randomIndex])
        adIndexEntity.indexList = indexList
        MMKVUtil.encode(cacheKey, Gson().toJson(adIndexEntity))
        return resultList[randomIndex]
    }

    /**
     * 根据type获取本次使用ad第几个开始加载
     */
    fun getIndex(adCount: Int, type: String, isRandom: Boolean = false): Int {
        // The round-robin state is stored under the type key itself. The random path uses its own
        // cache key instead.
        var index = MMKVUtil.decodeInt(type)
        if (isRandom) {
            return randomIndex(adCount, type).also {
                log("随机到第${it}个加载")
            }
        } else {
            // Wraps to 0 when the stored value has run past the current count. This also handles a
            // count that has shrunk since the last run.
            if (index >= adCount) {
                index = 0
            }
            // Stores the next index. Example with adCount 3: calls return 0, 1, 2, then 0 again.
            MMKVUtil.encode(type, index + 1)
            return index
        }
    }


    /**
     * 广告打点
     */
    fun adAnalytics(result: String, map: HashMap<String, String>?) {
        // Writes "result" into the caller's map before sending it. A null map sends no event.
        map?.let {
            map["result"] = result
            AnalyticsUtils.adShow(map)
        }
    }
    fun adRewardAnalytics(result: String, map: HashMap<String, String>?) {
        map?.let {
            map["result"] = result
            AnalyticsUtils.adRewardShow(map)
        }
    }
}
