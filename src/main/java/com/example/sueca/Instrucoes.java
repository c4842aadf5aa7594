package com.example.sueca;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import picao.sueca.R;

/**
 * The rules, in one scrolling text: extra "tipo" 0 for the normal game, 1 for the pro career.
 */
public class Instrucoes extends Activity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instrucoes);
        TextView texto = (TextView) findViewById(R.id.texto);
        texto.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Calibri.ttf"));
        texto.setText(getIntent().getIntExtra("tipo", 0) == 1 ? R.string.instrucoes_pro : R.string.instrucoes_normal);
    }
}
