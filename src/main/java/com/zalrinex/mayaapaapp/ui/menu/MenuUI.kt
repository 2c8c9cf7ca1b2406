/*
 * Models menu list rows as a header with a nullable title, an entry wrapping a MenuItem, and a
 * single loading placeholder.
 */
package com.zalrinex.mayaapaapp.ui.menu

import com.zalrinex.mayaapaapp.data.model.menu.MenuItem

sealed class MenuUI {
    data class MenuHeaderUI(val title: String?) : MenuUI()

    data class MenuItemUI(val menu: MenuItem) : MenuUI()

    object MenuItemLoading : MenuUI()
}
