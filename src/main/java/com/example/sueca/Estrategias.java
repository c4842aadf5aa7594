package com.example.sueca;

import java.io.Serializable;

/**
 * The partner's signalling preferences, read by Mesa_de_Jogo_Pro from the file "estrategia" when
 * it exists. passagem: with a sure trick, hold back a plain Ás whose Sete is still unseen.
 * seguirNaipe: with no good lead, lead the lowest card of the suit the partner signalled.
 */
public class Estrategias implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean passagem;
    private boolean seguirNaipe;

    public boolean getPassagem() {
        return passagem;
    }

    public boolean getSeguirNaipe() {
        return seguirNaipe;
    }
}
