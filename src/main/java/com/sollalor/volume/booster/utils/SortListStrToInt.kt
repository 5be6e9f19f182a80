/*
 * Sorts asset paths in place by the number in their file name, so "bg_seek/2.png" comes before
 * "bg_seek/10.png".
 */
package com.sollalor.volume.booster.utils

fun sortListStrToInt(list: ArrayList<String>): ArrayList<String> {
if (list.size > 1) {
    list.sortWith { o1, o2 ->
    o1.replace("bg_seek/","").replace(".png","").toInt().compareTo(o2.replace("bg_seek/","").replace(".png","").toInt())
    }
}
return list
}
