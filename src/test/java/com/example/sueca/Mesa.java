package com.example.sueca;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;

import org.robolectric.shadows.ShadowDialog;

import picao.sueca.R;

/**
 * Test helpers: the private state files, and a player that clicks through a table as a user
 * would.
 */
final class Mesa {
    static final int[] CARTAS = {R.id.Carta1, R.id.Carta2, R.id.Carta3, R.id.Carta4, R.id.Carta5,
            R.id.Carta6, R.id.Carta7, R.id.Carta8, R.id.Carta9, R.id.Carta10};

    static void passar(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Draws a window's view to a PNG under target/. */
    static void desenhar(View janela, String ficheiro) throws Exception {
        Bitmap imagem = Bitmap.createBitmap(janela.getWidth(), janela.getHeight(), Bitmap.Config.ARGB_8888);
        janela.draw(new Canvas(imagem));
        File png = new File("target", ficheiro);
        png.getParentFile().mkdirs();
        try (FileOutputStream saida = new FileOutputStream(png)) {
            imagem.compress(Bitmap.CompressFormat.PNG, 100, saida);
        }
    }

    static boolean vez_do_jogador(Activity mesa) {
        TextView aviso = mesa.findViewById(R.id.aviso);
        return aviso.getVisibility() == View.VISIBLE && aviso.getText().toString().equals("É a sua vez de jogar!");
    }

    /**
     * Plays up to the given number of the human's cards as a user would: it answers the cut and
     * top-or-bottom dialogs with ok, and on the human's turn clicks the hand's visible cards in
     * slot order until one is taken (an off-suit card is refused while the hand holds the suit
     * led). It returns at the human's next turn, or when the table has finished.
     */
    static void jogar(Activity mesa, int cartas) {
        for (int jogadas = 0; jogadas <= cartas; jogadas++) {
            for (int passo = 0; !vez_do_jogador(mesa) && !mesa.isFinishing() && passo < 200; passo++) {
                Dialog dialogo = ShadowDialog.getLatestDialog();
                if (dialogo != null && dialogo.isShowing() && dialogo.findViewById(R.id.ok) != null)
                    dialogo.findViewById(R.id.ok).performClick();
                passar(500);
            }
            if (jogadas == cartas || !vez_do_jogador(mesa))
                return;
            for (int id : CARTAS) {
                View carta = mesa.findViewById(id);
                if (carta.getVisibility() == View.VISIBLE && carta.getTag() != null) {
                    carta.performClick();
                    if (mesa.findViewById(R.id.aviso).getVisibility() != View.VISIBLE)
                        break;
                }
            }
        }
    }

    /**
     * Plays the whole deal as jogar does, but presses Home, as the system reports it, the moment
     * the last card is clicked; then lets the table run until it finishes.
     */
    static void jogar_saindo_na_ultima(Activity mesa) {
        jogar(mesa, 9);
        for (int id : CARTAS)
            if (mesa.findViewById(id).getVisibility() == View.VISIBLE && mesa.findViewById(id).getTag() != null)
                mesa.findViewById(id).performClick();
        new Instrumentation().callActivityOnUserLeaving(mesa);
        jogar(mesa, 0);
    }

    static void escrever_boolean(Context c, String ficheiro, boolean valor) throws Exception {
        FileOutputStream o = c.openFileOutput(ficheiro, Context.MODE_PRIVATE);
        new DataOutputStream(o).writeBoolean(valor);
        o.close();
    }

    static void escrever_int(Context c, String ficheiro, int valor) throws Exception {
        FileOutputStream o = c.openFileOutput(ficheiro, Context.MODE_PRIVATE);
        new DataOutputStream(o).writeInt(valor);
        o.close();
    }

    static boolean ler_boolean(Context c, String ficheiro) throws Exception {
        InputStream i = c.openFileInput(ficheiro);
        boolean valor = new DataInputStream(i).readBoolean();
        i.close();
        return valor;
    }

    static int ler_int(Context c, String ficheiro) throws Exception {
        InputStream i = c.openFileInput(ficheiro);
        int valor = new DataInputStream(i).readInt();
        i.close();
        return valor;
    }

    static int[] ler_bytes(Context c, String ficheiro) throws Exception {
        InputStream i = c.openFileInput(ficheiro);
        int[] valor = {i.read(), i.read()};
        i.close();
        return valor;
    }
}
