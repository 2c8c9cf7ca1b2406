/*
 * Subclasses HandleApiRequest with no members, passing the Application to its constructor.
 */
package com.zalrinex.mayaapaapp.data.repository

import android.app.Application
import com.zalrinex.mayaapaapp.data.network.HandleApiRequest

class SocialEconomicRepository(app: Application) : HandleApiRequest(app)
