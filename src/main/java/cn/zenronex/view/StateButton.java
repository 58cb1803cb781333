/*
 * Button subclass with only the attribute-set constructor and no added behaviour.
 */
package cn.zenronex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class StateButton extends Button {

    public StateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
