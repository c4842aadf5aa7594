package com.example.sueca;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.junit.Test;

import picao.sueca.R;

/**
 * Tricks as the tables play them: the lead card is played first (by the human, or by a PC's
 * iniciar_jogada), then Jogada asks the computer players in seat order.
 */
public class JogadaTest {
    private static final int COPAS = 0, PAUS = 1, OUROS = 2, ESPADAS = 3;
    private static final int DAMA = 6, VALETE = 7, REI = 8, SETE = 9, AS = 10;

    private static Carta carta(int tipo, int naipe) {
        return new Carta(tipo, naipe, null);
    }

    private static List<Jogador_PC_Pro> pros(Carta[]... maos) {
        List<Jogador_PC_Pro> pcs = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            pcs.add(new Jogador_PC_Pro(i, 2));
            for (Carta c : maos[i]) pcs.get(i).addtoList(c);
        }
        return pcs;
    }

    private static List<Carta> cartas(int naipe, int... tipos) {
        List<Carta> lista = new ArrayList<>();
        for (int tipo : tipos) lista.add(carta(tipo, naipe));
        return lista;
    }

    private static List<Jogador_PC> jogadores(Carta[]... maos) {
        List<Jogador_PC> pcs = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            pcs.add(new Jogador_PC(i));
            for (Carta c : maos[i]) pcs.get(i).addtoList(c);
        }
        return pcs;
    }

    @Test
    public void vazaIniciadaPorCadaLugarECompletadaPelosOutros() {
        for (int inicia = 0; inicia < 4; inicia++) {
            List<Carta> baralho = new ArrayList<>();
            for (int naipe = 0; naipe < 4; naipe++)
                for (int tipo = 1; tipo <= 10; tipo++)
                    baralho.add(carta(tipo, naipe));
            Collections.shuffle(baralho, new Random(inicia));
            List<Jogador_PC> pcs = new ArrayList<>();
            List<Jogador_PC_Pro> pros = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                pcs.add(new Jogador_PC(i));
                pros.add(new Jogador_PC_Pro(i, 2));
                for (Carta c : baralho.subList(10 + i * 10, 20 + i * 10)) {
                    pcs.get(i).addtoList(c);
                    pros.get(i).addtoList(c);
                }
            }
            Carta humano = baralho.get(0);
            int trunfo = baralho.get(39).getNaipe();
            List<Carta> saidas = new ArrayList<>();
            Carta primeira = inicia == 0 ? humano : pcs.get(inicia - 1).iniciar_jogada(saidas, trunfo);
            Carta primeira_pro = inicia == 0 ? humano : pros.get(inicia - 1).iniciar_jogada(saidas, trunfo);
            List<List<Carta>> maos = new ArrayList<>();
            for (Jogador_PC pc : pcs) maos.add(new ArrayList<>(pc.Mão));
            for (Jogador_PC_Pro pc : pros) maos.add(new ArrayList<>(pc.Mão));

            Jogada[] jogadas = {new Jogada(primeira, pcs, inicia, trunfo, saidas),
                    new Jogada_Pro(primeira_pro, pros, inicia, trunfo, saidas)};
            for (int j = 0; j < 2; j++) {
                List<Carta> vaza = jogadas[j].iniciar_jogada();
                // The seats after the leader play up to the human; the others are still empty.
                for (int lugar = 0; lugar < 4; lugar++)
                    assertEquals("inicia " + inicia + ", lugar " + lugar, inicia == 0 || lugar >= inicia, vaza.get(lugar) != null);
                if (inicia > 0)
                    vaza = jogadas[j].continuar_jogada(humano);
                for (int lugar = 1; lugar < 4; lugar++) {
                    if (lugar == inicia) continue;
                    List<Carta> mao = maos.get(j * 3 + lugar - 1);
                    Carta jogada = vaza.get(lugar);
                    assertTrue(mao.contains(jogada));
                    boolean tinha_naipe = false;
                    for (Carta c : mao) tinha_naipe |= c.getNaipe() == vaza.get(inicia).getNaipe();
                    if (tinha_naipe)
                        assertEquals("inicia " + inicia + ", lugar " + lugar, vaza.get(inicia).getNaipe(), jogada.getNaipe());
                }
                assertSame(humano, vaza.get(0));
            }
            for (int i = 0; i < 3; i++) {
                assertEquals(9, pcs.get(i).Mão.size());
                assertEquals(9, pros.get(i).Mão.size());
            }
            assertTrue(saidas.isEmpty());
        }
    }

    @Test
    public void trunfoGanhaAoNaipeJogado() {
        // DIREITA holds only trumps, so it cuts the Ás led by the human.
        Carta dois_espadas = carta(1, ESPADAS);
        List<Jogador_PC> pcs = jogadores(new Carta[]{dois_espadas},
                new Carta[]{carta(REI, COPAS)}, new Carta[]{carta(DAMA, COPAS)});
        Jogada jogada = new Jogada(carta(AS, COPAS), pcs, 0, ESPADAS, new ArrayList<Carta>());
        List<Carta> vaza = jogada.iniciar_jogada();
        assertSame(dois_espadas, vaza.get(1));
        assertEquals(1, jogada.decisao_jogada());
    }

    @Test
    public void semTrunfoGanhaAMaiorDoNaipeJogado() {
        // The Ás de paus is thrown off-suit and does not win; the Rei of the suit led does.
        List<Jogador_PC> pcs = jogadores(new Carta[]{carta(AS, PAUS)},
                new Carta[]{carta(REI, COPAS)}, new Carta[]{carta(VALETE, COPAS)});
        Jogada jogada = new Jogada(carta(2, COPAS), pcs, 0, ESPADAS, new ArrayList<Carta>());
        jogada.iniciar_jogada();
        assertEquals(2, jogada.decisao_jogada());
    }

    @Test
    public void decisaoAMeioDaVazaSoContaAsCartasJogadas() {
        // FRENTE leads the Valete; ESQUERDA follows with the Sete; the human and DIREITA wait.
        Carta valete = carta(VALETE, OUROS);
        List<Jogador_PC> pcs = jogadores(new Carta[]{carta(AS, OUROS)},
                new Carta[]{}, new Carta[]{carta(SETE, OUROS)});
        Jogada jogada = new Jogada(valete, pcs, 2, PAUS, new ArrayList<Carta>());
        assertEquals(2, jogada.decisao_jogada());
        List<Carta> vaza = jogada.iniciar_jogada();
        assertNull(vaza.get(0));
        assertNull(vaza.get(1));
        assertEquals(3, jogada.decisao_jogada());
        jogada.continuar_jogada(carta(DAMA, OUROS));
        assertEquals(1, jogada.decisao_jogada());
    }

    @Test
    public void cartaOrdenadaPorValorEComAMesmaFaceDepoisDeGuardada() throws Exception {
        List<Carta> mao = new ArrayList<>(Arrays.asList(carta(AS, COPAS), carta(1, ESPADAS),
                carta(VALETE, PAUS), carta(DAMA, OUROS), carta(DAMA, COPAS)));
        Collections.sort(mao);
        int[] tipos = new int[5], naipes = new int[5];
        for (int i = 0; i < 5; i++) {
            tipos[i] = mao.get(i).get_Tipo_Carta();
            naipes[i] = mao.get(i).getNaipe();
        }
        assertArrayEquals(new int[]{1, DAMA, DAMA, VALETE, AS}, tipos);
        assertArrayEquals(new int[]{ESPADAS, COPAS, OUROS, PAUS, COPAS}, naipes);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(mao);
        List<Carta> lida = (List<Carta>) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // Code 6 shows the Dama (2 points) and 7 the Valete (3 points), as the tables count them.
        int[] faces = {R.drawable.espadas_2, R.drawable.cor_dama, R.drawable.ouros_dama,
                R.drawable.paus_valete, R.drawable.cor_as};
        for (int i = 0; i < 5; i++)
            assertEquals(faces[i], lida.get(i).getImage());
    }

    @Test
    public void parceiroProSoSeLembraDasUltimasVazas() {
        // The human leads the trump Rei and the partner, at level 0, has no trumps. It remembers
        // the last three tricks: with the trump Ás and Sete among them it plays as a partner who
        // remembers everything; with them only among older tricks it does not.
        for (int posicao : new int[]{16, 0}) {
            List<Carta> saidas = new ArrayList<>();
            for (int i = 0; i < 20; i++) saidas.add(carta(1 + i % 5, 1 + i % 3));
            saidas.set(posicao, carta(AS, COPAS));
            saidas.set(posicao + 1, carta(SETE, COPAS));
            int[] jogadas = new int[2], niveis = {0, 5};
            for (int k = 0; k < 2; k++) {
                List<Jogador_PC_Pro> pcs = new ArrayList<>();
                for (int i = 0; i < 3; i++) pcs.add(new Jogador_PC_Pro(i, niveis[k]));
                pcs.get(0).addtoList(carta(1, COPAS));
                pcs.get(1).addtoList(carta(AS, ESPADAS));
                pcs.get(1).addtoList(carta(1, PAUS));
                pcs.get(1).addtoList(carta(5, OUROS));
                pcs.get(2).addtoList(carta(3, COPAS));
                Carta parceiro = new Jogada_Pro(carta(REI, COPAS), pcs, 0, COPAS, saidas).iniciar_jogada().get(2);
                jogadas[k] = parceiro.get_Tipo_Carta() * 10 + parceiro.getNaipe();
            }
            assertEquals("posicao " + posicao, posicao == 16, jogadas[0] == jogadas[1]);
        }
    }

    @Test
    public void proSemONaipeJogadoContaOsTrunfosSaidosEMataComTrunfoQueGanha() {
        // Espadas are trumps. ESQUERDA has no copas while its partner's Ás leads and copas are
        // known to be cut: with seven trumps out and the other three in its hand, the trick is
        // safe and it throws the Dois de ouros instead of a trump.
        List<Jogador_PC_Pro> pcs = pros(new Carta[]{}, new Carta[]{carta(3, COPAS)},
                new Carta[]{carta(1, OUROS), carta(REI, ESPADAS), carta(SETE, ESPADAS), carta(AS, ESPADAS)});
        pcs.get(2).adversário_corte_copas = true;
        List<Carta> vaza = new Jogada_Pro(carta(AS, COPAS), pcs, 1, ESPADAS,
                cartas(ESPADAS, 1, 2, 3, 4, 5, 6, 7)).iniciar_jogada();
        assertEquals(1, vaza.get(3).get_Tipo_Carta());
        assertEquals(OUROS, vaza.get(3).getNaipe());

        // FRENTE cuts the human's Rei with the Rei de espadas; ESQUERDA, last, holds the Dama
        // and the Sete of trumps and takes the trick with the Sete.
        pcs = pros(new Carta[]{carta(1, COPAS)}, new Carta[]{carta(REI, ESPADAS)},
                new Carta[]{carta(DAMA, ESPADAS), carta(SETE, ESPADAS)});
        Jogada jogada = new Jogada_Pro(carta(REI, COPAS), pcs, 0, ESPADAS, new ArrayList<Carta>());
        vaza = jogada.iniciar_jogada();
        assertEquals(SETE, vaza.get(3).get_Tipo_Carta());
        assertEquals(3, jogada.decisao_jogada());
    }

    @Test
    public void proAbreComAsQuandoOsTrunfosAcabaramMasNaoComDamaQueOAdversarioCorta() {
        // All ten espadas and five copas are out: the Ás de copas can no longer be cut.
        Jogador_PC_Pro pc = pros(new Carta[]{carta(1, OUROS), carta(2, OUROS), carta(AS, COPAS)},
                new Carta[]{}, new Carta[]{}).get(0);
        List<Carta> saidas = cartas(ESPADAS, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10);
        saidas.addAll(cartas(COPAS, 1, 2, 3, 4, 5));
        Carta abre = pc.iniciar_jogada(saidas, ESPADAS);
        assertEquals(AS, abre.get_Tipo_Carta());
        assertEquals(COPAS, abre.getNaipe());

        // Copas' Ás, Sete and Rei are out, but an opponent cuts copas: the Dama stays in hand.
        pc = pros(new Carta[]{carta(1, OUROS), carta(2, OUROS), carta(DAMA, COPAS)},
                new Carta[]{}, new Carta[]{}).get(0);
        pc.adversário_corte_copas = true;
        abre = pc.iniciar_jogada(cartas(COPAS, AS, SETE, REI), ESPADAS);
        assertEquals(OUROS, abre.getNaipe());
    }

    @Test
    public void proNaoCarregaOAsDoParceiroQuandoONaipeJaQuaseAcabou() {
        // Six copas are out before the partner leads the Ás: an opponent may cut, so ESQUERDA
        // follows with its Três and keeps the Rei.
        List<Jogador_PC_Pro> pcs = pros(new Carta[]{}, new Carta[]{carta(1, OUROS)},
                new Carta[]{carta(2, COPAS), carta(REI, COPAS)});
        List<Carta> vaza = new Jogada_Pro(carta(AS, COPAS), pcs, 1, ESPADAS,
                cartas(COPAS, 1, 3, 4, 5, 6, 7)).iniciar_jogada();
        assertEquals(2, vaza.get(3).get_Tipo_Carta());
    }
}
