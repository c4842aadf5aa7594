package com.example.sueca;

import java.util.List;

/**
 * One trick of the pro table: the same rules as Jogada, asked of Jogador_PC_Pro players.
 */
public class Jogada_Pro extends Jogada {
    private final List<Jogador_PC_Pro> jogadores;

    public Jogada_Pro(Carta primeira, List<Jogador_PC_Pro> jogadores, int jogador_inicia, int trunfo, List<Carta> cartas_saidas) {
        super(primeira, null, jogador_inicia, trunfo, cartas_saidas);
        this.jogadores = jogadores;
    }

    @Override
    protected Carta pedir_carta(int lugar) {
        return jogadores.get(lugar - 1).jogada(primeira, cartas_saidas, cartas_jogadas, this, trunfo);
    }
}
