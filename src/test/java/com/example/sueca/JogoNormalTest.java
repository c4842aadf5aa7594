/*
 * Drives the normal game through Pontuacao and Mesa_de_Jogo. novo_jogo writes the starting flags
 * and builds Pontuacao. abrir_mesa clicks continuar and builds the table from the intent it
 * started. devolver feeds the table's result intent back to Pontuacao, as if the table had
 * finished. The tests cover a full deal replayed against the trick rules and then scored, refusing
 * an off-suit card, resuming after back, adding match points up to ten, and AutoResizeTextView
 * shrinking long text.
 */
package com.example.sueca;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import picao.sueca.R;

/**
 * The normal game: Pontuacao keeps the match and starts Mesa_de_Jogo for each deal.
 */
@RunWith(RobolectricTestRunner.class)
public class JogoNormalTest {
    /**
     * Card points indexed by tipo: 6 gives 2, 7 gives 3, 8 gives 4, 9 gives 10 and 10 gives 11,
     * with every lower tipo worth 0. That makes 30 per suit and 120 per deal.
     */
    private static final int[] PONTOS = {0, 0, 0, 0, 0, 0, 2, 3, 4, 10, 11};
    /**
     * The controller is kept so that tests can resume and pause Pontuacao between deals.
     */
    private ActivityController<Pontuacao> controlador;
    private Pontuacao pontuacao;

    /** The files as Menu's new game leaves them, with the given seat leading the first deal. */
    private void novo_jogo(int inicia) throws Exception {
        // A bare activity serves as the context for writing flags before Pontuacao exists.
        Activity contexto = Robolectric.buildActivity(Activity.class).get();
        Mesa.escrever_boolean(contexto, "jogo_em_curso", false);
        Mesa.escrever_boolean(contexto, "partida_em_curso", false);
        Mesa.escrever_int(contexto, "jogador_inicia_rodada", inicia);
        controlador = Robolectric.buildActivity(Pontuacao.class).setup();
        pontuacao = controlador.get();
        Mesa.passar(3000);
    }

    /** Clicks continuar and opens the table it asked for. */
    private Mesa_de_Jogo abrir_mesa() {
        // Pontuacao is resumed before every click, so repeated calls each pass through its resume
        // again.
        controlador.resume();
        pontuacao.findViewById(R.id.continuar).performClick();
        // Taking the next started intent removes it, so each call sees only the start made by its
        // own click.
        Intent pedido = shadowOf(pontuacao).getNextStartedActivityForResult().intent;
        assertEquals(Mesa_de_Jogo.class.getName(), pedido.getComponent().getClassName());
        Mesa_de_Jogo mesa = Robolectric.buildActivity(Mesa_de_Jogo.class, pedido).setup().get();
        Mesa.passar(2000);
        return mesa;
    }

    private void devolver(Mesa_de_Jogo mesa) {
        // The request intent names Mesa_de_Jogo, the activity Pontuacao started. The result
        // carries the table's own extras, such as nos, vos and continuar.
        shadowOf(pontuacao).receiveResult(new Intent(pontuacao, Mesa_de_Jogo.class), Activity.RESULT_OK,
                shadowOf(mesa).getResultIntent());
    }

    /**
     * Cards are collected in the order of Mesa.CARTAS, and callers compare hands position by
     * position. Hidden slots and untagged slots are skipped, so played cards drop out. Each kept
     * card's image must come from its own tagged Carta.
     */
    static List<Carta> mao(Activity mesa) {
        List<Carta> mao = new ArrayList<>();
        for (int id : Mesa.CARTAS) {
            ImageView carta = mesa.findViewById(id);
            if (carta.getVisibility() == View.VISIBLE && carta.getTag() != null) {
                Carta c = (Carta) carta.getTag();
                assertEquals(c.getImage(), shadowOf(carta.getDrawable()).getCreatedFromResId());
                mao.add(c);
            }
        }
        return mao;
    }

    /**
     * Reverses a drawable id to a card by trying all forty tipo/naipe pairs. It returns null when
     * no card uses that face.
     */
    private static Carta carta_da_face(int face) {
        for (int naipe = 0; naipe < 4; naipe++)
            for (int tipo = 1; tipo <= 10; tipo++)
                if (new Carta(tipo, naipe, null).getImage() == face) return new Carta(tipo, naipe, null);
        return null;
    }

    @Test
    public void umaPartidaJogadaAteAoFimEPontuada() throws Exception {
        // FRENTE leads, so DIREITA deals and the human cuts the deck.
        novo_jogo(2);
        Mesa_de_Jogo mesa = abrir_mesa();
        Dialog corte = ShadowDialog.getLatestDialog();
        // The seekbar marks this as the cut dialog, which the human gets when FRENTE leads.
        assertNotNull(corte.findViewById(R.id.your_dialog_seekbar));
        corte.findViewById(R.id.ok).performClick();
        Mesa.passar(8000);
        assertTrue(Mesa.vez_do_jogador(mesa));
        assertEquals(10, mao(mesa).size());

        // Home is pressed as the last card goes down: the deal still ends and is counted.
        Mesa.jogar_saindo_na_ultima(mesa);
        assertTrue(mesa.isFinishing());
        Intent fim = shadowOf(mesa).getResultIntent();
        int nos = fim.getIntExtra("nos", -1), vos = fim.getIntExtra("vos", -1);
        assertFalse(fim.getBooleanExtra("continuar", true));
        // The two teams together must hold all 120 points of the deck.
        assertEquals(120, nos + vos);

        // The saved deal holds the forty cards trick by trick, in seat order. Replayed with the
        // rules, each trick's points go to its winner's team, and the winner leads the next.
        InputStream ficheiro = mesa.openFileInput("jogo_guardado");
        Jogo_Guardado guardado = (Jogo_Guardado) new ObjectInputStream(ficheiro).readObject();
        ficheiro.close();
        assertEquals(40, guardado.cartas_saidas.size());
        int trunfo = guardado.carta_trunfo.getNaipe(), inicia = 2, pontos_nos = 0;
        // The tricks are scanned in seat order rather than play order. This gives the same winner,
        // because the winner only ever changes to a higher card of its own suit or to a trump.
        for (int vaza = 0; vaza < 10; vaza++) {
            List<Carta> cartas = guardado.cartas_saidas.subList(vaza * 4, vaza * 4 + 4);
            int vencedor = inicia, pontos = 0;
            for (int lugar = 0; lugar < 4; lugar++) {
                Carta c = cartas.get(lugar), maior = cartas.get(vencedor);
                pontos += PONTOS[c.get_Tipo_Carta()];
                // Suppose seat 2 leads the 5 of copas and espadas are trumps. Seat 3's Ás de
                // espadas becomes the winner, and seat 0's Sete de espadas then loses to it, since
                // 9 < 10.
                if (c.getNaipe() == maior.getNaipe() ? c.get_Tipo_Carta() > maior.get_Tipo_Carta() : c.getNaipe() == trunfo)
                    vencedor = lugar;
            }
            // Even seats, the human (0) and FRENTE (2), form the nos team.
            if (vencedor % 2 == 0) pontos_nos += pontos;
            inicia = vencedor;
        }
        assertEquals(pontos_nos, nos);

        devolver(mesa);
        // The winner scores 4 if the loser has 0, 2 if the loser has under 30, and otherwise 1. A
        // tie scores nothing. For example, 95 to 25 gives {2, 0}.
        int[] esperado = {nos > vos ? (vos == 0 ? 4 : vos < 30 ? 2 : 1) : 0, vos > nos ? (nos == 0 ? 4 : nos < 30 ? 2 : 1) : 0};
        assertArrayEquals(esperado, Mesa.ler_bytes(pontuacao, "score_total"));
        assertFalse(Mesa.ler_boolean(pontuacao, "partida_em_curso"));
        // The next deal's leader moves on by one seat, from 2 to 3.
        assertEquals(3, Mesa.ler_int(pontuacao, "jogador_inicia_rodada"));
    }

    @Test
    public void cartaForaDoNaipeERecusadaQuandoHaDoNaipe() throws Exception {
        // DIREITA leads, so the human deals and chooses the trump from the top or the bottom.
        novo_jogo(1);
        // A deal may not give the human both the suit led and another suit, so up to twenty deals
        // are tried.
        for (int tentativa = 0; tentativa < 20; tentativa++) {
            // Clearing partida_em_curso makes each try deal a new hand instead of resuming the
            // last one.
            Mesa.escrever_boolean(pontuacao, "partida_em_curso", false);
            Mesa_de_Jogo mesa = abrir_mesa();
            Dialog cima_ou_baixo = ShadowDialog.getLatestDialog();
            cima_ou_baixo.findViewById(R.id.your_radioButton2).performClick();
            cima_ou_baixo.findViewById(R.id.ok).performClick();
            Mesa.passar(8000);
            assertTrue(Mesa.vez_do_jogador(mesa));

            // DIREITA led, so the suit led is read back from the drawable shown in its place.
            int naipe = carta_da_face(shadowOf(((ImageView) mesa.findViewById(R.id.Direita)).getDrawable()).getCreatedFromResId()).getNaipe();
            View do_naipe = null, fora = null;
            for (int id : Mesa.CARTAS) {
                View carta = mesa.findViewById(id);
                if (((Carta) carta.getTag()).getNaipe() == naipe) do_naipe = carta;
                else fora = carta;
            }
            // A hand with only the suit led, or with none of it, cannot test the refusal, so the
            // next deal is tried.
            if (do_naipe == null || fora == null) continue;

            fora.performClick();
            Mesa.passar(3000);
            TextView aviso = mesa.findViewById(R.id.aviso);
            assertEquals("Por favor jogue uma carta do mesmo naipe", aviso.getText().toString());
            assertEquals(View.VISIBLE, aviso.getVisibility());
            // The refused card stays in hand: all ten are still visible.
            assertEquals(10, mao(mesa).size());

            do_naipe.performClick();
            Mesa.passar(8000);
            assertEquals(View.INVISIBLE, do_naipe.getVisibility());
            assertEquals(View.VISIBLE, fora.getVisibility());
            assertEquals(9, mao(mesa).size());
            return;
        }
        fail("no deal gave the human both the suit led and another");
    }

    @Test
    public void partidaDeixadaComVoltarContinuaComAsMesmasMaosEPontos() throws Exception {
        novo_jogo(0);
        Mesa_de_Jogo mesa = abrir_mesa();
        // The hand holds seven cards afterwards, as checked below.
        Mesa.jogar(mesa, 3);
        List<Carta> mao = mao(mesa);
        String nos = ((TextView) mesa.findViewById(R.id.Nos)).getText().toString();
        String vos = ((TextView) mesa.findViewById(R.id.Vos)).getText().toString();
        mesa.onBackPressed();
        assertTrue(mesa.isFinishing());
        devolver(mesa);
        // Leaving with back keeps the partida open, so the next continuar returns to the same
        // deal.
        assertTrue(Mesa.ler_boolean(pontuacao, "partida_em_curso"));

        Mesa_de_Jogo de_volta = abrir_mesa();
        Mesa.passar(5000);
        List<Carta> mao_de_volta = mao(de_volta);
        assertEquals(7, mao_de_volta.size());
        // The reread cards are compared by tipo and naipe, position by position.
        for (int i = 0; i < mao.size(); i++) {
            assertEquals(mao.get(i).get_Tipo_Carta(), mao_de_volta.get(i).get_Tipo_Carta());
            assertEquals(mao.get(i).getNaipe(), mao_de_volta.get(i).getNaipe());
        }
        assertEquals(nos, ((TextView) de_volta.findViewById(R.id.Nos)).getText().toString());
        assertEquals(vos, ((TextView) de_volta.findViewById(R.id.Vos)).getText().toString());
    }

    @Test
    public void pontuacaoContaUmDoisOuQuatroPontosAteDez() throws Exception {
        novo_jogo(0);
        // Trace of the totals: 70-50 gives 1 (50 ≥ 30) and 100-20 gives 2 (20 < 30), so nos has 3.
        // Then 60-60 adds nothing, 0-120 gives vos 4, and each 120-0 gives nos 4, reaching 7 and
        // then 11.
        int[][] partidas = {{70, 50}, {100, 20}, {60, 60}, {0, 120}, {120, 0}, {120, 0}};
        // A zero entry means that deal's banner is not checked.
        int[] banners = {0, R.drawable.parabens, 0, R.drawable.perdeu_4, R.drawable.parabens_4, R.drawable.ganhou_jogo};
        int[][] totais = {{1, 0}, {3, 0}, {3, 0}, {3, 4}, {7, 4}, {11, 4}};
        for (int i = 0; i < partidas.length; i++) {
            controlador.resume();
            pontuacao.findViewById(R.id.continuar).performClick();
            Intent pedido = shadowOf(pontuacao).getNextStartedActivityForResult().intent;
            Intent fim = new Intent().putExtra("continuar", false)
                    .putExtra("nos", partidas[i][0]).putExtra("vos", partidas[i][1]);
            shadowOf(pontuacao).receiveResult(pedido, Activity.RESULT_OK, fim);
            assertArrayEquals("partida " + i, totais[i], Mesa.ler_bytes(pontuacao, "score_total"));
            ImageView resultado = pontuacao.findViewById(R.id.Resultado);
            if (banners[i] != 0)
                assertEquals("partida " + i, banners[i], shadowOf(resultado.getDrawable()).getCreatedFromResId());
            // Pausing lets the next resume run Pontuacao's resume step again before its click.
            controlador.pause();
        }
        // Nos holds 11, but all ten marks Nos1 to Nos10 show. Vos shows exactly its 4 marks.
        for (int i = 1; i <= 10; i++)
            assertEquals(View.VISIBLE, pontuacao.findViewById(RuntimeEnvironment.getApplication().getResources()
                    .getIdentifier("Nos" + i, "id", "picao.sueca")).getVisibility());
        assertEquals(View.VISIBLE, pontuacao.findViewById(R.id.Vos4).getVisibility());
        assertEquals(View.INVISIBLE, pontuacao.findViewById(R.id.Vos5).getVisibility());

        // At 10 the match is over: continuar closes the score screen instead of dealing.
        controlador.resume();
        pontuacao.findViewById(R.id.continuar).performClick();
        // No table was started, so no intent is waiting.
        assertNull(shadowOf(pontuacao).getNextStartedActivityForResult());
        assertTrue(pontuacao.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void textoDoAvisoEncolheParaCaberNaCaixa() {
        Activity ecra = Robolectric.buildActivity(Activity.class).setup().get();
        // As a layout gives it: the size written there is the largest used.
        AttributeSet atributos = Robolectric.buildAttributeSet().addAttribute(android.R.attr.textSize, "40px").build();
        AutoResizeTextView curto = new AutoResizeTextView(ecra, atributos);
        AutoResizeTextView longo = new AutoResizeTextView(ecra, atributos);
        float tamanho = 40;
        // Both views get the same 300x60 pixel box, so only the text length differs.
        ecra.addContentView(curto, new ViewGroup.LayoutParams(300, 60));
        ecra.addContentView(longo, new ViewGroup.LayoutParams(300, 60));
        curto.setText("Eles: 0");
        longo.setText("Por favor jogue uma carta do mesmo naipe");
        Mesa.passar(100);
        assertEquals(tamanho, curto.getTextSize(), 0);
        // The long text must shrink below 40 px until its laid-out lines fit within the 60 pixel
        // height.
        assertTrue(longo.getTextSize() < tamanho);
        assertTrue(longo.getLayout().getHeight() <= 60);
    }
}
