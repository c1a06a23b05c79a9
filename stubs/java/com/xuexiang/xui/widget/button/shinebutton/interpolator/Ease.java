package com.xuexiang.xui.widget.button.shinebutton.interpolator;

/**
 * Stand-in for XUI's Ease (com.xuexiang.xui, not served): the curves that easing.EasingFunctions
 * switches on.
 */
public enum Ease {
    LINEAR,
    QUAD_IN, CUBIC_IN, QUART_IN, QUINT_IN,
    QUAD_OUT, CUBIC_OUT, QUART_OUT, QUINT_OUT,
    QUAD_IN_OUT, CUBIC_IN_OUT, QUART_IN_OUT, QUINT_IN_OUT,
    SINE_IN, SINE_OUT, SINE_IN_OUT,
    BACK_IN, BACK_OUT, BACK_IN_OUT,
    CIRC_IN, CIRC_OUT, CIRC_IN_OUT,
    BOUNCE_IN, BOUNCE_OUT, BOUNCE_IN_OUT,
    ELASTIC_IN, ELASTIC_OUT, ELASTIC_IN_OUT,
    EASE_IN_EXPO, EASE_OUT_EXPO, EASE_IN_OUT_EXPO
}
