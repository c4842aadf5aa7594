/*
 * Exercises the pro career under Robolectric: files are set up with Mesa's helpers, Menu_Pro is
 * opened, a click on continuar captures the table's intent, and results reach
 * Menu_Pro.onActivityResult through receiveResult with that same intent. Scores are checked as the
 * two bytes of "score_total_pro", money and rounds as int files, and places as flag files.
 */
package com.example.sueca;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.games.Games;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import picao.sueca.R;

/**
 * The pro career: Menu_Pro between rounds, Mesa_de_Jogo_Pro at the table.
 */
@RunWith(RobolectricTestRunner.class)
public class CarreiraProTest {
    /**
     * The flag files of places 1 to 10 in Menu_Pro's order, so index i here is place i + 1.
     */
    private static final String[] LUGARES = {"Dili", "Bissau", "Maputo", "Luanda", "Rio", "Paulo",
            "Acores", "Madeira", "Porto", "Lisboa"};
    private final Context contexto = RuntimeEnvironment.getApplication();
    /**
     * setup runs onCreate, which reads the files again and starts a competition when none is in
     * progress.
     */
    private Menu_Pro abrir(Intent intent) {
        return Robolectric.buildActivity(Menu_Pro.class, intent).setup().get();
    }

    /** Clicks continuar and returns the table's intent. */
    private Intent continuar(Menu_Pro menu) {
        menu.findViewById(R.id.continuar).performClick();
        // Also checks that the click started Mesa_de_Jogo_Pro; the same intent is later passed
        // back so that the result carries its request code.
        Intent mesa = shadowOf(menu).getNextStartedActivityForResult().intent;
        assertEquals(Mesa_de_Jogo_Pro.class.getName(), mesa.getComponent().getClassName());
        return mesa;
    }

    /**
     * continuar false makes Menu_Pro clear jogo_em_curso_pro, as after a finished deal, before it
     * scores nos against vos.
     */
    private void devolver(Menu_Pro menu, Intent pedido, int nos, int vos) {
        shadowOf(menu).receiveResult(pedido, Activity.RESULT_OK,
                new Intent().putExtra("continuar", false).putExtra("nos", nos).putExtra("vos", vos));
    }

    private static String dicas(Activity menu) {
        return ((TextView) menu.findViewById(R.id.dicas)).getText().toString();
    }

    @Test
    public void carreiraNovaComecaEmCaboVerdeEAPartidaEPontuada() throws Exception {
        Mesa.escrever_boolean(contexto, "novidades", true);
        for (String lugar : LUGARES) Mesa.escrever_boolean(contexto, lugar, true);
        Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
        Mesa.passar(2000);
        menu.findViewById(R.id.novo_jogo_pro).performClick();
        Intent carreira = shadowOf(menu).getNextStartedActivity();
        assertEquals(Menu_Pro.class.getName(), carreira.getComponent().getClassName());

        Menu_Pro menu_pro = abrir(carreira);
        // For place 0, iniciar_competicao gives 1 + 0/4 = 1 round, a prize of 100 × 1 and partner
        // (0 + 1)/2 = 0, so no Parceiro line follows.
        assertTrue(dicas(menu_pro).startsWith("Cabo Verde\nRodada 1 de 1\nPrémio: 100\nDinheiro: 0"));
        Intent pedido = continuar(menu_pro);
        assertEquals(0, pedido.getIntExtra("Parceiro", -1));
        assertEquals(0, pedido.getIntExtra("local", -1));

        Mesa_de_Jogo_Pro mesa = Robolectric.buildActivity(Mesa_de_Jogo_Pro.class, pedido).setup().get();
        assertEquals(R.drawable.cabo_verde_fundo, shadowOf(((ImageView) mesa.findViewById(R.id.base)).getDrawable()).getCreatedFromResId());
        // Home as the last card goes down: the deal still ends and is counted.
        Mesa.jogar_saindo_na_ultima(mesa);
        assertTrue(mesa.isFinishing());
        Intent fim = shadowOf(mesa).getResultIntent();
        int nos = fim.getIntExtra("nos", -1), vos = fim.getIntExtra("vos", -1);
        // Each suit holds 11 + 10 + 4 + 3 + 2 = 30 points, so the two sides share 120.
        assertEquals(120, nos + vos);

        shadowOf(menu_pro).receiveResult(pedido, Activity.RESULT_OK, fim);
        // Menu_Pro's scoring repeated: for example 80 to 40 gives {1, 0}, 100 to 20 gives {2, 0},
        // and 60 to 60 gives {0, 0}.
        int[] esperado = {nos > vos ? (vos == 0 ? 4 : vos < 30 ? 2 : 1) : 0, vos > nos ? (nos == 0 ? 4 : nos < 30 ? 2 : 1) : 0};
        assertArrayEquals(esperado, Mesa.ler_bytes(contexto, "score_total_pro"));
        assertFalse(Mesa.ler_boolean(contexto, "jogo_em_curso_pro"));
        assertEquals(esperado[0] > 0, menu_pro.findViewById(R.id.Nos1).getVisibility() == View.VISIBLE);
    }

    @Test
    public void ganharDaOPremioEOLugarSeguinteEPerderRepeteOLugar() throws Exception {
        // Luanda reached: its competition has two rounds, partner level 2 and a prize of 500.
        for (int i = 0; i < LUGARES.length; i++) Mesa.escrever_boolean(contexto, LUGARES[i], i < 4);
        Mesa.escrever_boolean(contexto, "competicao_em_curso_pro", false);
        Mesa.escrever_int(contexto, "dinheiro_pro", 50);
        Menu_Pro menu = abrir(new Intent(contexto, Menu_Pro.class));
        Intent pedido = continuar(menu);
        assertEquals(2, pedido.getIntExtra("Parceiro", -1));
        assertEquals(4, pedido.getIntExtra("local", -1));

        devolver(menu, pedido, 120, 0);
        devolver(menu, pedido, 100, 20);
        devolver(menu, pedido, 70, 50);
        devolver(menu, pedido, 60, 60);
        devolver(menu, pedido, 90, 30);
        // The five deals give 4, 2, 1, nothing for the 60 to 60 draw, and 1 because 30 is not
        // under 30: 8 in all.
        assertArrayEquals(new int[]{8, 0}, Mesa.ler_bytes(contexto, "score_total_pro"));
        // 5 is under 30, so 2 more points make 10 and the first of two rounds is won.
        devolver(menu, pedido, 115, 5);
        // The first round is won: the second starts from nothing, with no prize yet.
        assertEquals(2, Mesa.ler_int(contexto, "rodadas_desenvolvidas"));
        assertArrayEquals(new int[]{0, 0}, Mesa.ler_bytes(contexto, "score_total_pro"));
        assertTrue(Mesa.ler_boolean(contexto, "competicao_em_curso_pro"));
        assertEquals(50, Mesa.ler_int(contexto, "dinheiro_pro"));
        assertFalse(Mesa.ler_boolean(contexto, "Rio"));

        // Three deals of 4 points reach 12 at the third; the round count then passes 2, so 50 +
        // 500 = 550 and the flag of place 5, Rio, is written.
        devolver(menu, pedido, 120, 0);
        devolver(menu, pedido, 120, 0);
        devolver(menu, pedido, 120, 0);
        assertEquals(R.drawable.ganhou_jogo, shadowOf(((ImageView) menu.findViewById(R.id.Resultado)).getDrawable()).getCreatedFromResId());
        assertEquals(550, Mesa.ler_int(contexto, "dinheiro_pro"));
        assertTrue(Mesa.ler_boolean(contexto, "Rio"));
        assertFalse(Mesa.ler_boolean(contexto, "competicao_em_curso_pro"));

        // Menu unlocks the new place and the partner once connected.
        Mesa.escrever_boolean(contexto, "novidades", true);
        Robolectric.buildActivity(Menu.class).setup();
        Mesa.passar(1000);
        assertTrue(Games.Achievements.isUnlocked(contexto.getString(R.string.achievement_rio_de_janeiro)));
        assertTrue(Games.Achievements.isUnlocked(contexto.getString(R.string.achievement_ana)));
        assertTrue(Games.Achievements.getSteps(contexto.getString(R.string.achievement_campeo_africano)) >= 5);

        // Rio de Janeiro: partner level 3, two rounds, a prize of 600.
        pedido = continuar(menu);
        // Place 5 gives partner (5 + 1)/2 = 3, 1 + 5/4 = 2 rounds and 100 × 6 = 600.
        assertEquals(3, pedido.getIntExtra("Parceiro", -1));
        assertEquals(5, pedido.getIntExtra("local", -1));
        assertEquals(600, Mesa.ler_int(contexto, "premio_pro"));
        assertEquals(2, Mesa.ler_int(contexto, "numero_de_rodadas"));
        devolver(menu, pedido, 0, 120);
        devolver(menu, pedido, 0, 120);
        devolver(menu, pedido, 10, 110);
        // The other side gets 4, 4 and, for 10 under 30, 2: its 10 points lose the competition, so
        // no money is added and the Paulo flag is not written.
        assertEquals(R.drawable.perdeu_jogo, shadowOf(((ImageView) menu.findViewById(R.id.Resultado)).getDrawable()).getCreatedFromResId());
        assertFalse(Mesa.ler_boolean(contexto, "competicao_em_curso_pro"));
        assertFalse(Mesa.ler_boolean(contexto, "Paulo"));
        assertEquals(550, Mesa.ler_int(contexto, "dinheiro_pro"));

        // The career is read again from the files, and Rio de Janeiro is played again.
        Menu_Pro de_novo = abrir(new Intent(contexto, Menu_Pro.class));
        // The competition is no longer in progress, so onCreate starts it again at the highest
        // flag, Rio, and partner 3 is named from PARCEIROS.
        assertTrue(dicas(de_novo).startsWith("Rio de Janeiro\nRodada 1 de 2\nPrémio: 600\nDinheiro: 550\nParceiro: Marta"));
        assertEquals(5, continuar(de_novo).getIntExtra("local", -1));
    }

    @Test
    public void partidaProDeixadaComVoltarContinuaEAcabadaNao() throws Exception {
        // Clears any saved pro deal and fixes the starting value of jogador_inicia_rodada_pro, so
        // the first table deals afresh.
        Mesa.escrever_boolean(contexto, "jogo_em_curso_pro", false);
        Mesa.escrever_int(contexto, "jogador_inicia_rodada_pro", 0);
        Menu_Pro menu = abrir(new Intent(contexto, Menu_Pro.class));
        Intent pedido = continuar(menu);
        Mesa_de_Jogo_Pro mesa = Robolectric.buildActivity(Mesa_de_Jogo_Pro.class, pedido).setup().get();
        Mesa.jogar(mesa, 2);
        List<Carta> mao = JogoNormalTest.mao(mesa);
        mesa.onBackPressed();
        assertTrue(mesa.isFinishing());
        shadowOf(menu).receiveResult(pedido, Activity.RESULT_OK, shadowOf(mesa).getResultIntent());
        // Menu_Pro clears jogo_em_curso_pro unless the result's continuar is true, so this checks
        // that leaving with back sets it.
        assertTrue(Mesa.ler_boolean(contexto, "jogo_em_curso_pro"));

        Mesa_de_Jogo_Pro de_volta = Robolectric.buildActivity(Mesa_de_Jogo_Pro.class, continuar(menu)).setup().get();
        Mesa.passar(5000);
        List<Carta> mao_de_volta = JogoNormalTest.mao(de_volta);
        // The restored hand is compared by rank and suit, since deserialized cards are new objects
        // and Carta equality is identity.
        assertEquals(8, mao_de_volta.size());
        for (int i = 0; i < mao.size(); i++) {
            assertEquals(mao.get(i).get_Tipo_Carta(), mao_de_volta.get(i).get_Tipo_Carta());
            assertEquals(mao.get(i).getNaipe(), mao_de_volta.get(i).getNaipe());
        }

        // Playing out the deal finishes the table; its result clears the flag, and the next
        // table's hand is back to 10 cards.
        Mesa.jogar(de_volta, 8);
        assertTrue(de_volta.isFinishing());
        shadowOf(menu).receiveResult(pedido, Activity.RESULT_OK, shadowOf(de_volta).getResultIntent());
        assertFalse(Mesa.ler_boolean(contexto, "jogo_em_curso_pro"));
        Mesa_de_Jogo_Pro nova = Robolectric.buildActivity(Mesa_de_Jogo_Pro.class, continuar(menu)).setup().get();
        Mesa.jogar(nova, 0);
        assertEquals(10, JogoNormalTest.mao(nova).size());
    }
}
