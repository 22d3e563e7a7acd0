package com.qualaza.jingtemai.util;

/**
 * js页面注入事件脚本
 */
public class JsInjectScripts {
     /**
      * Each id-based script removes the element only when it is found, so a page without that
      * element is left unchanged.
      */
     public static String hideCommonHeader = "javascript: (function()\u00A0{\u00A0var\u00A0jd_head\u00A0=\u00A0document.getElementById('m_common_header');if(jd_head)jd_head.parentNode.removeChild(jd_head);}())";
     public static String hideDownAppHeader = "javascript: (function()\u00A0{\u00A0var\u00A0jd_down\u00A0=\u00A0document.getElementById('down_app_header');\u00A0if(jd_down)jd_down.parentNode.removeChild(jd_down);}())";
     public static String hideDownApp = "javascript: (function()\u00A0{\u00A0var\u00A0jd_down\u00A0=\u00A0document.getElementById('down_app');if(jd_down)jd_down.parentNode.removeChild(jd_down);}())";
     public static String hideLayoutAppDown = "javascript: (function()\u00A0{\u00A0var\u00A0jd_down\u00A0=\u00A0document.getElementById('layout_appdown');if(jd_down)jd_down.parentNode.removeChild(jd_down);}())";
     public static String hideDownAppHeaderCopy = "javascript: (function()\u00A0{\u00A0var\u00A0jd_down\u00A0=\u00A0document.getElementById('down_app_header');\u00A0if(jd_down)jd_down.parentNode.removeChild(jd_down);}())";
     /**
      * getElementsByClassName returns a live collection that shrinks as nodes are removed. The
      * loop therefore runs from the last index down, which keeps the remaining indices valid.
      */
     public static String hideNewHeader = "javascript: (function()\u00A0{\u00A0var\u00A0jd_head\u00A0=\u00A0document.getElementsByClassName('new-header');var\u00A0len\u00A0=\u00A0jd_head.length;for(var\u00A0i\u00A0=\u00A0len\u00A0-\u00A01;\u00A0i\u00A0>=\u00A00;\u00A0i--)\u00A0{jd_head[i].parentNode.removeChild(jd_head[i]);}}())";
     public static String hideNewHeaderAppend = "javascript: (function()\u00A0{\u00A0var\u00A0jd_head\u00A0=\u00A0document.getElementsByClassName('new-header\u00A0new-header-append');var\u00A0len\u00A0=\u00A0jd_head.length;for(var\u00A0i\u00A0=\u00A0len\u00A0-\u00A01;\u00A0i\u00A0>=\u00A00;\u00A0i--)\u00A0{jd_head[i].parentNode.removeChild(jd_head[i]);}}())";
     public static String hideCommonTip = "javascript: (function()\u00A0{\u00A0var\u00A0jd_head\u00A0=\u00A0document.getElementById('m_common_tip');if(jd_head)jd_head.parentNode.removeChild(jd_head);}())";

     /**
      * Clicks only the first element with class btn_buy and does nothing when there is none.
      */
     public static String clickBuyButton = "javascript: var target = document.getElementsByClassName('btn_buy');if(target.length > 0) {target[0].click();}";
     /**
      * Sets window.location to the href of the first anchor inside the first element with class
      * go_buy.
      */
     public static String gotoGoBuyLink = "javascript: window.location = document.getElementsByClassName('go_buy')[0].getElementsByTagName('a')[0].href";
     /**
      * initEvent('click', true, true) makes the event bubble and be cancelable, so handlers on
      * ancestors of the first btn_buy element also receive it.
      */
     public static String dispatchBuyClick = "javascript: " +
             "(function(){gobuy=document.getElementsByClassName('btn_buy');e=document.createEvent('HTMLEvents');e.initEvent('click',true,true);if(gobuy.length > 0){gobuy[0].dispatchEvent(e);}})()";
}
