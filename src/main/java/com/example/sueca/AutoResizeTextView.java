package com.example.sueca;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A TextView whose text shrinks to fit the view. The size given in the layout is the largest
 * used; after each layout the text is set to the largest size, down to 1 px, at which it fits
 * the width and height the code gave the view.
 */
public class AutoResizeTextView extends TextView {
    private final float tamanho_maximo;

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tamanho_maximo = getTextSize();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int largura = right - left - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int altura = bottom - top - getCompoundPaddingTop() - getCompoundPaddingBottom();
        if (largura <= 0 || altura <= 0)
            return;
        TextPaint paint = new TextPaint(getPaint());
        float tamanho = tamanho_maximo;
        while (tamanho > 1) {
            paint.setTextSize(tamanho);
            StaticLayout texto = new StaticLayout(getText(), paint, largura, Layout.Alignment.ALIGN_NORMAL,
                    getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
            if (texto.getHeight() <= altura)
                break;
            tamanho--;
        }
        if (tamanho != getTextSize())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, tamanho);
    }
}
