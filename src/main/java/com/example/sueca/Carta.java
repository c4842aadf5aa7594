package com.example.sueca;

import android.content.Context;

import java.io.Serializable;

import picao.sueca.R;

/**
 * One card of the 40-card deck. tipo is the rank code, 1 (Dois) to 10 (Ás) in Sueca order: 6 is
 * the Dama (2 points) and 7 the Valete (3 points), as the tables count them. naipe is the suit,
 * 0 Copas, 1 Paus, 2 Ouros, 3 Espadas. The natural order is by rank, then suit, so a sorted hand
 * starts with its lowest card. Equality stays identity: the tables compare cards with ==.
 */
public class Carta implements Comparable<Carta>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Faces by [naipe][tipo - 1]. The id is looked up from rank and suit, so a card read back from
     * a saved game shows its face in any build.
     */
    private static final int[][] IMAGENS = {
            {R.drawable.cor_2, R.drawable.cor_3, R.drawable.cor_4, R.drawable.cor_5, R.drawable.cor_6,
                    R.drawable.cor_dama, R.drawable.cor_valete, R.drawable.cor_rei, R.drawable.cor_7, R.drawable.cor_as},
            {R.drawable.paus_2, R.drawable.paus_3, R.drawable.paus_4, R.drawable.paus_5, R.drawable.paus_6,
                    R.drawable.paus_dama, R.drawable.paus_valete, R.drawable.paus_rei, R.drawable.paus_7, R.drawable.paus_as},
            {R.drawable.ouros_2, R.drawable.ouros_3, R.drawable.ouros_4, R.drawable.ouros_5, R.drawable.ouros_6,
                    R.drawable.ouros_dama, R.drawable.ouros_valete, R.drawable.ouros_rei, R.drawable.ouros_7, R.drawable.ouros_as},
            {R.drawable.espadas_2, R.drawable.espadas_3, R.drawable.espadas_4, R.drawable.espadas_5, R.drawable.espadas_6,
                    R.drawable.espadas_dama, R.drawable.espadas_valete, R.drawable.espadas_rei, R.drawable.espadas_7, R.drawable.espadas_as}};

    private final int tipo;
    private final int naipe;
    /**
     * Cleared for the cards dealt into a PC hand.
     */
    private boolean jogador_humano = true;

    /**
     * The Context is not kept: the face comes from rank and suit alone.
     */
    public Carta(int tipo, int naipe, Context context) {
        this.tipo = tipo;
        this.naipe = naipe;
    }

    public int getNaipe() {
        return naipe;
    }

    public int get_Tipo_Carta() {
        return tipo;
    }

    public int getImage() {
        return IMAGENS[naipe][tipo - 1];
    }

    public void set_jogador_humano_false() {
        jogador_humano = false;
    }

    @Override
    public int compareTo(Carta outra) {
        if (tipo != outra.tipo)
            return tipo - outra.tipo;
        return naipe - outra.naipe;
    }
}
