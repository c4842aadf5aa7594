package com.example.sueca;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import java.io.DataInputStream;
import java.io.DataOutputStream;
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

    /**
     * Plays the deal until the table finishes: answers the cut and top-or-bottom dialogs with ok,
     * and clicks the visible cards of the hand in slot order, so the first legal one is played.
     */
    static void jogar(Activity mesa, int maximo_de_cartas) {
        int jogadas = 0;
        for (int passo = 0; passo < 3000 && !mesa.isFinishing() && jogadas < maximo_de_cartas; passo++) {
            passar(500);
            Dialog dialogo = ShadowDialog.getLatestDialog();
            if (dialogo != null && dialogo.isShowing() && dialogo.findViewById(R.id.ok) != null) {
                dialogo.findViewById(R.id.ok).performClick();
                continue;
            }
            for (int id : CARTAS) {
                View carta = mesa.findViewById(id);
                if (carta.getVisibility() == View.VISIBLE && carta.getTag() != null) {
                    int antes = contar_visiveis(mesa);
                    carta.performClick();
                    if (carta.getAnimation() != null || antes != contar_visiveis(mesa)) jogadas++;
                }
            }
        }
    }

    static int contar_visiveis(Activity mesa) {
        int n = 0;
        for (int id : CARTAS)
            if (mesa.findViewById(id).getVisibility() == View.VISIBLE) n++;
        return n;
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
