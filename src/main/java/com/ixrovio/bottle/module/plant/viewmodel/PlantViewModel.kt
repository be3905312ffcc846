/*
 * An empty view model whose only role is to be the type argument PlantFragment passes to its base
 * class.
 */
package com.ixrovio.bottle.module.plant.viewmodel

import com.ixrovio.bottle.base.viewmodel.BaseViewModel

class PlantViewModel : BaseViewModel() {
}
