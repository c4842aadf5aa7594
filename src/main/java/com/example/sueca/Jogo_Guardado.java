/*
 * Holds a saved deal of the normal table in public fields that the constructor sets once from its
 * arguments: the two scores nos and vos, the trump card, the human's hand, the computer players,
 * the trick on the table, who leads, the cards already out, the dealer and hand count, ten Boolean
 * flags and an index. Jogo_Guardado_Pro extends it for the pro table, passing its own players
 * separately.
 */
package com.example.sueca;

import java.io.Serializable;
import java.util.List;

/**
 * A deal of the normal table as it stood after the last completed trick, written to
 * "jogo_guardado" with one writeObject. The fields hold the table's own objects, not copies, so
 * carta_trunfo comes back as the same object as that card in a hand.
 */
public class Jogo_Guardado implements Serializable {
    /**
     * Kept fixed so that files saved by one build still read in another after compatible field
     * changes; changing the value makes reading an earlier "jogo_guardado" throw
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    public int nos, vos;
    public Carta carta_trunfo;
    public List<Carta> Jogador_Humano;
    /**
     * Jogo_Guardado_Pro passes null here and hides this field with one of its own, so pro players
     * are reached only through a Jogo_Guardado_Pro reference.
     */
    public List<Jogador_PC> jogador_PC;
    public List<Carta> cartas_jogadas;
    public Boolean jogador_inicia;
    public int jogador_inicia_jogada;
    public List<Carta> cartas_saidas;
    public int Quem_deu_Cartas, conta_maos;
    public Boolean carta1_usada, carta2_usada, carta3_usada, carta4_usada, carta5_usada,
            carta6_usada, carta7_usada, carta8_usada, carta9_usada, carta10_usada;
    public int indice_jogador_pc;

    /**
     * Jogo_Guardado_Pro forwards its arguments in this order, with null in fifth place, so the two
     * parameter lists must change together.
     */
    public Jogo_Guardado(int nos, int vos, Carta carta_trunfo, List<Carta> Jogador_Humano,
                         List<Jogador_PC> jogador_PC, List<Carta> cartas_jogadas, Boolean jogador_inicia,
                         int jogador_inicia_jogada, List<Carta> cartas_saidas, int Quem_deu_Cartas,
                         int conta_maos, Boolean carta1_usada, Boolean carta2_usada,
                         Boolean carta3_usada, Boolean carta4_usada, Boolean carta5_usada,
                         Boolean carta6_usada, Boolean carta7_usada, Boolean carta8_usada,
                         Boolean carta9_usada, Boolean carta10_usada, int indice_jogador_pc) {
        this.nos = nos;
        this.vos = vos;
        this.carta_trunfo = carta_trunfo;
        this.Jogador_Humano = Jogador_Humano;
        this.jogador_PC = jogador_PC;
        this.cartas_jogadas = cartas_jogadas;
        this.jogador_inicia = jogador_inicia;
        this.jogador_inicia_jogada = jogador_inicia_jogada;
        this.cartas_saidas = cartas_saidas;
        this.Quem_deu_Cartas = Quem_deu_Cartas;
        this.conta_maos = conta_maos;
        this.carta1_usada = carta1_usada;
        this.carta2_usada = carta2_usada;
        this.carta3_usada = carta3_usada;
        this.carta4_usada = carta4_usada;
        this.carta5_usada = carta5_usada;
        this.carta6_usada = carta6_usada;
        this.carta7_usada = carta7_usada;
        this.carta8_usada = carta8_usada;
        this.carta9_usada = carta9_usada;
        this.carta10_usada = carta10_usada;
        this.indice_jogador_pc = indice_jogador_pc;
    }
}
