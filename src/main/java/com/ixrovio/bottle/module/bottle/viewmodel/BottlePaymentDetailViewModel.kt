/*
 * Holds no state or requests beyond what BaseViewModel supplies.
 */
package com.ixrovio.bottle.module.bottle.viewmodel

import com.ixrovio.bottle.base.viewmodel.BaseViewModel

class BottlePaymentDetailViewModel : BaseViewModel() {

}
