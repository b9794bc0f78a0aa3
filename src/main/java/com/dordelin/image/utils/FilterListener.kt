/*
 * Callback through which a clicked Filter is passed to its owner.
 */
package com.dordelin.image.utils

import com.dordelin.image.model.Filter

interface FilterListener {
    fun onFilterClicked(filter: Filter)
}
