package com.example.sueca;

import java.util.List;

/**
 * A deal of the pro table, written to "jogo_guardado_pro": the fields of Jogo_Guardado, with the
 * computer players in a jogador_PC of their own type, which hides the inherited one (left null).
 */
public class Jogo_Guardado_Pro extends Jogo_Guardado {
    private static final long serialVersionUID = 1L;

    public List<Jogador_PC_Pro> jogador_PC;

    public Jogo_Guardado_Pro(int nos, int vos, Carta carta_trunfo, List<Carta> Jogador_Humano,
                             List<Jogador_PC_Pro> jogador_PC, List<Carta> cartas_jogadas, Boolean jogador_inicia,
                             int jogador_inicia_jogada, List<Carta> cartas_saidas, int Quem_deu_Cartas,
                             int conta_maos, Boolean carta1_usada, Boolean carta2_usada,
                             Boolean carta3_usada, Boolean carta4_usada, Boolean carta5_usada,
                             Boolean carta6_usada, Boolean carta7_usada, Boolean carta8_usada,
                             Boolean carta9_usada, Boolean carta10_usada, int indice_jogador_pc) {
        super(nos, vos, carta_trunfo, Jogador_Humano, null, cartas_jogadas, jogador_inicia,
                jogador_inicia_jogada, cartas_saidas, Quem_deu_Cartas, conta_maos, carta1_usada,
                carta2_usada, carta3_usada, carta4_usada, carta5_usada, carta6_usada, carta7_usada,
                carta8_usada, carta9_usada, carta10_usada, indice_jogador_pc);
        this.jogador_PC = jogador_PC;
    }
}
