/*
 * Callback through which the list adapters report a tapped row's position and the kind of tap.
 */
package com.zalrinex.mayaapaapp.BanglaMeds.Controllers;

public interface AddressListener {

    void onItemClick(int position, String type);
}
