/*
 * Hosts the home screen: the NavHostFragment's NavController is wired to the bottom navigation
 * bar, so tab selection and the shown destination stay in sync.
 */
package com.zalrinex.mayaapaapp.ui.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalrinex.mayaapaapp.R

class HomeActivity : AppCompatActivity() {

    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        navController = navHostFragment.navController

        val navView: BottomNavigationView = findViewById<BottomNavigationView>(R.id.bottom_nav)!!

        // Selecting a bottom tab navigates to the destination whose id matches the menu item, and
        // the highlighted tab follows destination changes.
        NavigationUI.setupWithNavController(navView, navController)

    }

    /**
     * Up navigation is handed to the NavController, which pops the hosted graph's back stack.
     */
    override fun onNavigateUp(): Boolean {
        return navController.navigateUp()
    }
}
