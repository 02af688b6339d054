/*
 * Builds JavaScript snippets that hide page elements by CSS selector, choosing one of two selector
 * lists from the language returned by UserUtils().getLang(). Each snippet defines a hideAd
 * function and calls it at once. The string starts with the javascript: scheme, so it can be run
 * as a URL in a web view. getAdJavascript is the only public entry point, and the two private
 * builders keep no state and rebuild the string on every call. Hiding runs once per execution, so
 * elements added to the page later stay visible until the snippet runs again.
 */
package com.jalnetra.app.util

object BrowserJsUtils{

    /**
     * Returns a new script string on each call with nothing cached, so a change of language takes
     * effect on the next call.
     */
    fun getAdJavascript() : String {
        // Only an exact match with "pt" selects the second list. Every other value, including an
        // empty one, falls through to the first list.
        return if(UserUtils().getLang() == "pt"){
            getJavascriptByPt()
        } else {
            getJavascriptById()
        }
    }

    /**
     * Builds the script for every language other than "pt" and mixes two ways of hiding. Class
     * selectors that can match many elements are looped over, and each match gets
     * style.display='none'. Single ids and classes use querySelector followed by setAttribute.
     */
    private fun getJavascriptById() : String {
        // For the single-element lines, querySelector returns only the first match or null. The &&
        // guard skips setAttribute when nothing matches, so a missing element cannot throw and
        // abort the rest of hideAd. setAttribute('style', ...) replaces the whole inline style
        // with display:none !important, which overrides stylesheet rules. A plain
        // style.display='none' can still lose to a stylesheet rule marked !important. The selector
        // [id^="div-gpt-ad"] matches every element whose id begins with that prefix.
        var js ="javascript:" +
                "function hideAd(){" +
                "var adAll = document.querySelectorAll('.ads');" +
                "for(var i = 0;i<adAll.length;i++){" +
                "adAll[i].style.display='none';" +
                "};" +
                "document.querySelector('#in_image') && (document.querySelector('#in_image').setAttribute('style','display:none !important'));" +
                "var boxAll = document.querySelectorAll('.box__reserved');" +
                "for(var i = 0;i<boxAll.length;i++){" +
                "boxAll[i].style.display='none';" +
                "};" +
                "var artAll = document.querySelectorAll('.art-list');" +
                "for(var i = 0;i<artAll.length;i++){" +
                "artAll[i].style.display='none';" +
                "};" +
                "document.querySelector('#adsoutofpage-premiumTopframe') && (document.querySelector('#adsoutofpage-premiumTopframe').setAttribute('style','display:none !important'));" +
                "document.querySelector('#div-Inside-MediumRectangle') && (document.querySelector('#div-Inside-MediumRectangle').setAttribute('style','display:none !important'));" +
                "document.querySelector('#osm') && (document.querySelector('#osm').setAttribute('style','display:none !important'));" +
                "document.querySelector('#iklan_anchor') && (document.querySelector('#iklan_anchor').setAttribute('style','display:none !important'));" +
                "var boxAdAll = document.querySelectorAll('.box-ads');" +
                "for(var i = 0;i<boxAdAll.length;i++){" +
                "boxAdAll[i].style.display='none';" +
                "};" +
                "var slotAll = document.querySelectorAll('.ads-slot');" +
                "for(var i = 0;i<slotAll.length;i++){" +
                "slotAll[i].style.display='none';" +
                "};" +
                "document.querySelector('#billboard') && (document.querySelector('#billboard').setAttribute('style','display:none !important'));" +
                "document.querySelector('.footer_banner') && (document.querySelector('.footer_banner').setAttribute('style','display:none !important'));" +
                "document.querySelector('.bottom-stiyck') && (document.querySelector('.bottom-stiyck').setAttribute('style','display:none !important'));" +
                "var regAll = document.querySelectorAll('.banner_reg');" +
                "for(var i = 0;i<regAll.length;i++){" +
                "regAll[i].style.display='none';" +
                "};" +
                "document.querySelector('#megabillboard') && (document.querySelector('#megabillboard').setAttribute('style','display:none !important'));" +
                "document.querySelector('.andbeyondmob') && (document.querySelector('.andbeyondmob').setAttribute('style','display:none !important'));" +
                "document.querySelector('#stickysb') && (document.querySelector('#stickysb').setAttribute('style','display:none !important'));" +
                "document.querySelector('.mobile_smartbanner.itpp_sb') && (document.querySelector('.mobile_smartbanner.itpp_sb').setAttribute('style','display:none !important'));" +
                "var gptAdList = document.querySelectorAll('[id^=\"div-gpt-ad\"]');" +
                "for(var i = 0;i<gptAdList.length;i++){" +
                "gptAdList[i].style.display='none';" +
                "};" +
                "document.querySelector('.liputan6-mobileapp-widget') && (document.querySelector('.liputan6-mobileapp-widget').setAttribute('style','display:none !important'));" +
                "}" +
                "hideAd()"
        // The result is a single line with no newlines. Each JavaScript statement therefore ends
        // in a semicolon so the joined pieces still parse as one script.
        return js
    }

    /**
     * Builds the script for the "pt" case. It uses the same two hiding techniques as
     * getJavascriptById with its own selector list.
     */
    private fun getJavascriptByPt() : String {
        // Compound selectors such as '.card.card-ad.card-ad-rect' match only elements that carry
        // all of those classes at once. An element with just one of them is left alone.
        var js ="javascript:" +
                "function hideAd(){" +
                "document.querySelector('#dvPosicionarAudima') && (document.querySelector('#dvPosicionarAudima').setAttribute('style','display:none !important'));" +
                "var adGoogleAll = document.querySelectorAll('.adsbygoogle');" +
                "for(var i = 0;i<adGoogleAll.length;i++){" +
                "adGoogleAll[i].style.display='none';" +
                "};" +
                "document.querySelector('#grumftFeBG') && (document.querySelector('#grumftFeBG').setAttribute('style','display:none !important'));" +
                "document.querySelector('#grumftFeMainContainer') && (document.querySelector('#grumftFeMainContainer').setAttribute('style','display:none !important'));" +
                "var cardAll = document.querySelectorAll('.card.card-ad.card-ad-rect');" +
                "for(var i = 0;i<cardAll.length;i++){" +
                "cardAll[i].style.display='none';" +
                "};" +
                "var adBtAll = document.querySelectorAll('.bottom-ad-container');" +
                "for(var i = 0;i<adBtAll.length;i++){" +
                "adBtAll[i].style.display='none';" +
                "};" +
                "var adBgAll = document.querySelectorAll('.table-range-grid.app-t360-subject-table__vert--grid');" +
                "for(var i = 0;i<adBgAll.length;i++){" +
                "adBgAll[i].style.display='none';" +
                "};" +
                "document.querySelector('#header-full-ad-container') && (document.querySelector('#header-full-ad-container').setAttribute('style','display:none !important'));" +
                "var mrfAll = document.querySelectorAll('.mrf-adv__wrapper');" +
                "for(var i = 0;i<mrfAll.length;i++){" +
                "mrfAll[i].style.display='none';" +
                "};" +
                "var mrfBtAll = document.querySelectorAll('.fixer-footer');" +
                "for(var i = 0;i<mrfBtAll.length;i++){" +
                "mrfBtAll[i].style.display='none';" +
                "};" +
                "var arrobaAll = document.querySelectorAll('.ad-arroba-container');" +
                "for(var i = 0;i<arrobaAll.length;i++){" +
                "arrobaAll[i].style.display='none';" +
                "};" +
                "var menuAll = document.querySelectorAll('.menuresponsivo.menuCARRO');" +
                "for(var i = 0;i<menuAll.length;i++){" +
                "menuAll[i].style.display='none';" +
                "};" +
                "var adsAll = document.querySelectorAll('.ads');" +
                "for(var i = 0;i<adsAll.length;i++){" +
                "adsAll[i].style.display='none';" +
                "};" +
                "var ampAll = document.querySelectorAll('.i-amphtml-sticky-ad-layout');" +
                "for(var i = 0;i<ampAll.length;i++){" +
                "ampAll[i].style.display='none';" +
                "};" +
                "var advertisementAll = document.querySelectorAll('.advertisement');" +
                "for(var i = 0;i<advertisementAll.length;i++){" +
                "advertisementAll[i].style.display='none';" +
                "};" +
                "var msgsAll = document.querySelectorAll('.mgs-ads');" +
                "for(var i = 0;i<msgsAll.length;i++){" +
                "msgsAll[i].style.display='none';" +
                "};" +
                "var contentAll = document.querySelectorAll('.content-ads');" +
                "for(var i = 0;i<contentAll.length;i++){" +
                "contentAll[i].style.display='none';" +
                "};" +
                "var tdAll = document.querySelectorAll('.td-header-template-wrap');" +
                "for(var i = 0;i<tdAll.length;i++){" +
                "tdAll[i].style.display='none';" +
                "};" +
                "var adsbyAll = document.querySelectorAll('.adsbygoogle');" +
                "for(var i = 0;i<adsbyAll.length;i++){" +
                "adsbyAll[i].style.display='none';" +
                "};" +
                "var inreadAll = document.querySelectorAll('.teads-inread');" +
                "for(var i = 0;i<inreadAll.length;i++){" +
                "inreadAll[i].style.display='none';" +
                "};" +
                "document.querySelector('#ad-leaderboard-mobile-bottom2') && (document.querySelector('#ad-leaderboard-mobile-bottom2').setAttribute('style','display:none !important'));" +
                "document.querySelector('#tbl-next-up') && (document.querySelector('#tbl-next-up').setAttribute('style','display:none !important'));" +
                "var bannerAll = document.querySelectorAll('.m-banner-wrap');" +
                "for(var i = 0;i<bannerAll.length;i++){" +
                "bannerAll[i].style.display='none';" +
                "};" +
                "var teadsInreadAll = document.querySelectorAll('.teads-inread');" +
                "for(var i = 0;i<teadsInreadAll.length;i++){" +
                "teadsInreadAll[i].style.display='none';" +
                "};" +
                "}" +
                "hideAd()"
        // Every loop declares var i, which is function-scoped in JavaScript. Reusing the name
        // across loops works because each loop resets it to 0 before use.
        return js
    }
}
