package com.zalrinex.mayaapaapp.BanglaMeds.Model;

/**
 * One chosen medicine row: price is the line price (quantity times unit price), and sku is empty
 * for rows rebuilt from an order's details.
 */
public class SelectedMedicineModel {
    private String name;
    private int quantity;
    private double price;
    private String sku;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }
}
