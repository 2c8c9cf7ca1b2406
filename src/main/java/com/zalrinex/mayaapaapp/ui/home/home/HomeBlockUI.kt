/*
 * The three kinds of home-screen block, each wrapping HomeTileData; HomeBlockAdapter picks a view
 * type per subclass.
 */
package com.zalrinex.mayaapaapp.ui.home.home

import com.zalrinex.mayaapaapp.data.model.home.HomeTileData

sealed class HomeBlockUI {
    data class Specialist(val tileData: HomeTileData) : HomeBlockUI()
    data class InstantVideoCall(val tileData: HomeTileData) : HomeBlockUI()
    data class OtherService(val tileData: HomeTileData) : HomeBlockUI()
}
