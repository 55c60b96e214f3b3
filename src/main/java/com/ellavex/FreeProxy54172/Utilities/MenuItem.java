package com.ellavex.FreeProxy54172.Utilities;

import android.graphics.Bitmap;

/**
 * Menu Item
 * This class holds one item of a menu.
 */
public class MenuItem
{
    // A number as text: "1" hides the image, price and complement, "2" the price and complement
    public String menu_layout;
    public Bitmap item_image;
    public String item_name;
    public String item_description;
    // "undefined" counts as no value
    public String item_price;
    public String item_complement;
}
