/*
 * Stand-in for the colour picker library, which is not served: told of each colour selected.
 */
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
