package com.example.sueca;

import java.io.Serializable;

/**
 * The pro career as Menu_opcoes saves it to a Play Games snapshot and to "backup_online". Each
 * field carries the file of the same name, except jogo_em_curso ("competicao_em_curso_pro"),
 * continuar_jogo ("jogo_em_curso_pro"), caixa ("dinheiro_pro"), locais ("local_actual"),
 * Parceiro ("parceiro"), premio ("premio_pro"), nos_geral and vos_geral ("score_total_pro"),
 * jogo_guardado ("jogo_guardado_pro") and jogador_inicia ("jogador_inicia_rodada_pro").
 */
public class Jogo_Online implements Serializable {
    private static final long serialVersionUID = 1L;

    public int caixa, locais, Parceiro, numero_de_rodadas, premio;
    public boolean jogo_em_curso, jogo_existe_pro;
    public boolean Dili, Bissau, Maputo, Luanda, Rio, Paulo, Acores, Madeira, Porto, Lisboa;
    public int rodadas_desenvolvidas;
    public boolean continuar_jogo;
    public int nos_geral, vos_geral;
    public Jogo_Guardado_Pro jogo_guardado;
    public int jogador_inicia;

    public Jogo_Online(int caixa, int locais, int Parceiro, int numero_de_rodadas, int premio,
                       boolean jogo_em_curso, boolean jogo_existe_pro, boolean Dili, boolean Bissau,
                       boolean Maputo, boolean Luanda, boolean Rio, boolean Paulo, boolean Acores,
                       boolean Madeira, boolean Porto, boolean Lisboa, int rodadas_desenvolvidas,
                       boolean continuar_jogo, int nos_geral, int vos_geral,
                       Jogo_Guardado_Pro jogo_guardado, int jogador_inicia) {
        this.caixa = caixa;
        this.locais = locais;
        this.Parceiro = Parceiro;
        this.numero_de_rodadas = numero_de_rodadas;
        this.premio = premio;
        this.jogo_em_curso = jogo_em_curso;
        this.jogo_existe_pro = jogo_existe_pro;
        this.Dili = Dili;
        this.Bissau = Bissau;
        this.Maputo = Maputo;
        this.Luanda = Luanda;
        this.Rio = Rio;
        this.Paulo = Paulo;
        this.Acores = Acores;
        this.Madeira = Madeira;
        this.Porto = Porto;
        this.Lisboa = Lisboa;
        this.rodadas_desenvolvidas = rodadas_desenvolvidas;
        this.continuar_jogo = continuar_jogo;
        this.nos_geral = nos_geral;
        this.vos_geral = vos_geral;
        this.jogo_guardado = jogo_guardado;
        this.jogador_inicia = jogador_inicia;
    }
}
