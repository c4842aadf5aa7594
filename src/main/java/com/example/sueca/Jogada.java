package com.example.sueca;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One trick of the normal table. cartas_jogadas is indexed by seat (0 human, 1 DIREITA, 2 FRENTE,
 * 3 ESQUERDA), with null for the seats still to play. The PC of seat s is jogadores.get(s - 1).
 * The lead card is passed in already played; cartas_saidas and the hands are left to the table
 * and the players.
 */
public class Jogada {
    protected final Carta primeira;
    private final List<Jogador_PC> jogadores;
    protected final int jogador_inicia;
    protected final int trunfo;
    protected final List<Carta> cartas_saidas;
    protected final List<Carta> cartas_jogadas = new ArrayList<Carta>(Arrays.asList(null, null, null, null));

    public Jogada(Carta primeira, List<Jogador_PC> jogadores, int jogador_inicia, int trunfo, List<Carta> cartas_saidas) {
        this.primeira = primeira;
        this.jogadores = jogadores;
        this.jogador_inicia = jogador_inicia;
        this.trunfo = trunfo;
        this.cartas_saidas = cartas_saidas;
        cartas_jogadas.set(jogador_inicia, primeira);
    }

    /**
     * The PCs after the leader play in order, up to the human's turn. When the human led, the
     * returned trick is complete.
     */
    public List<Carta> iniciar_jogada() {
        for (int lugar = jogador_inicia + 1; lugar < 4; lugar++)
            cartas_jogadas.set(lugar, pedir_carta(lugar));
        return cartas_jogadas;
    }

    /**
     * The human answers a PC lead, then the PCs between the human and the leader play. Returns the
     * complete trick.
     */
    public List<Carta> continuar_jogada(Carta carta_humano) {
        cartas_jogadas.set(0, carta_humano);
        for (int lugar = 1; lugar < jogador_inicia; lugar++)
            cartas_jogadas.set(lugar, pedir_carta(lugar));
        return cartas_jogadas;
    }

    /**
     * The seat whose card wins so far: the highest trump, else the highest card of the suit led.
     */
    public int decisao_jogada() {
        int vencedor = jogador_inicia;
        for (int lugar = 0; lugar < 4; lugar++) {
            Carta carta = cartas_jogadas.get(lugar);
            Carta maior = cartas_jogadas.get(vencedor);
            if (carta == null || carta == maior)
                continue;
            boolean corta = carta.getNaipe() == trunfo && maior.getNaipe() != trunfo;
            boolean segue = carta.getNaipe() == maior.getNaipe() && carta.get_Tipo_Carta() > maior.get_Tipo_Carta();
            if (corta || segue)
                vencedor = lugar;
        }
        return vencedor;
    }

    protected Carta pedir_carta(int lugar) {
        return jogadores.get(lugar - 1).jogada(primeira, cartas_saidas, cartas_jogadas, this, trunfo);
    }
}
