package com.ixrovio.bottle.model.bean

/**
 * Totals of the online-order cart, prices already formatted with two decimals.
 */
class ShopCartTotal {
    var symbolPrice = "0.00"
    var bottlePrice = "0.00"
    var vipPrice = "0.00"
    var saveBottlePrice = "0.00"
    var saveVipPrice = "0.00"
    var accessoriesPrice = "0.00"
    var total = 0
}
