/*
 * Drives the main menu activity under Robolectric and checks what each button does: the terms
 * dialog shown until it is accepted, new and continued normal and pro games, the instructions
 * text, achievements and sign-in state, and the store links dialog. Results are judged through the
 * private state files that Mesa reads and writes, and through the shadow activity's queue of
 * started intents, since Robolectric records a started activity instead of launching it. Most
 * tests open the menu with abrir, which first writes "novidades" as true, the state that keeps the
 * terms dialog from appearing on a second start.
 */
package com.example.sueca;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.games.Games;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import picao.sueca.R;

/**
 * The main menu: terms, new and continued games, instructions, achievements, more games.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * Application context shared by the test and every activity it builds, so a file written
     * through it is the one the menu reads.
     */
    private final Context contexto = RuntimeEnvironment.getApplication();

    /**
     * Builds and sets up a fresh menu after marking the terms as accepted; each call gives a new
     * activity that rereads the files.
     */
    private Menu abrir() throws Exception {
        Mesa.escrever_boolean(contexto, "novidades", true);
        Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
        // Advances the main looper by two seconds of virtual time, so work the menu posts with a
        // delay has run before any click.
        Mesa.passar(2000);
        return menu;
    }

    /**
     * Pops the next started intent from the shadow's queue, so each call consumes one entry; null
     * means the last click started nothing, which several assertions rely on.
     */
    private static String iniciada(Menu menu) {
        Intent intent = shadowOf(menu).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void termosNaPrimeiraVezEConcordoNaoOsMostraMais() throws Exception {
        // No "novidades" file is written before this start, so the menu must show the terms.
        Robolectric.buildActivity(Menu.class).setup();
        AlertDialog termos = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(termos.isShowing());
        assertEquals("TERMOS DE UTILIZAÇÃO", shadowOf(termos).getTitle().toString());
        termos.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the tasks already queued, so the write done by the accept button is on disk before
        // it is read back.
        Mesa.passar(0);
        assertTrue(Mesa.ler_boolean(contexto, "novidades"));

        // Clears the recorded dialog, so a null below proves the second start showed none rather
        // than finding the first one again.
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(Menu.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void novoJogoSemJogoGuardadoComecaLogoEComJogoPerguntaPrimeiro() throws Exception {
        Menu menu = abrir();
        menu.findViewById(R.id.novo_jogo_normal).performClick();
        assertEquals(Pontuacao.class.getName(), iniciada(menu));
        // Without a saved game the click goes straight to the score screen and leaves the game
        // marked as existing but not in progress.
        assertFalse(Mesa.ler_boolean(contexto, "jogo_em_curso"));
        assertTrue(Mesa.ler_boolean(contexto, "jogo_existe"));

        // Now a game exists: não keeps it, sim starts over.
        Mesa.escrever_boolean(contexto, "jogo_em_curso", true);
        menu.findViewById(R.id.novo_jogo_normal).performClick();
        // The confirmation is taken before time passes; two seconds later its buttons are expected
        // to be visible.
        Dialog pergunta = ShadowDialog.getLatestDialog();
        Mesa.passar(2000);
        assertEquals(View.VISIBLE, pergunta.findViewById(R.id.nao).getVisibility());
        pergunta.findViewById(R.id.nao).performClick();
        assertFalse(pergunta.isShowing());
        // "não" closes the question, starts nothing and leaves the game in progress untouched.
        assertNull(iniciada(menu));
        assertTrue(Mesa.ler_boolean(contexto, "jogo_em_curso"));

        // The pro button starts Menu_Pro and marks a pro game as existing.
        menu.findViewById(R.id.novo_jogo_pro).performClick();
        assertEquals(Menu_Pro.class.getName(), iniciada(menu));
        assertTrue(Mesa.ler_boolean(contexto, "jogo_existe_pro"));
        // A pro competition in progress makes the button ask first; "sim" clears that flag and
        // starts Menu_Pro anyway.
        Mesa.escrever_boolean(contexto, "competicao_em_curso_pro", true);
        menu.findViewById(R.id.novo_jogo_pro).performClick();
        pergunta = ShadowDialog.getLatestDialog();
        Mesa.passar(2000);
        pergunta.findViewById(R.id.sim).performClick();
        assertEquals(Menu_Pro.class.getName(), iniciada(menu));
        assertFalse(Mesa.ler_boolean(contexto, "competicao_em_curso_pro"));
    }

    @Test
    public void continuarAbreOJogoOuAvisaQueNaoHa() throws Exception {
        Menu menu = abrir();
        menu.findViewById(R.id.continuar_jogo_normal).performClick();
        // With no state files, continuing the normal game starts nothing and shows a toast whose
        // custom layout holds the text in toast_text.
        assertNull(iniciada(menu));
        TextView aviso = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
        assertEquals("Não existe nenhum jogo em curso!", aviso.getText().toString());
        menu.findViewById(R.id.continuar_jogo_pro).performClick();
        assertNull(iniciada(menu));

        // Continuing depends on a different file in each mode: "jogo_em_curso" for normal,
        // "jogo_existe_pro" for pro.
        Mesa.escrever_boolean(contexto, "jogo_em_curso", true);
        Mesa.escrever_boolean(contexto, "jogo_existe_pro", true);
        menu.findViewById(R.id.continuar_jogo_normal).performClick();
        assertEquals(Pontuacao.class.getName(), iniciada(menu));
        menu.findViewById(R.id.continuar_jogo_pro).performClick();
        assertEquals(Menu_Pro.class.getName(), iniciada(menu));
    }

    @Test
    public void instrucoesAbremORegulamentoDeCadaJogo() throws Exception {
        Menu menu = abrir();
        // Parallel arrays: button botoes[i] must open instructions showing string textos[i].
        int[] botoes = {R.id.instrucoes, R.id.instrucoes_pro};
        int[] textos = {R.string.instrucoes_normal, R.string.instrucoes_pro};
        for (int i = 0; i < 2; i++) {
            menu.findViewById(botoes[i]).performClick();
            Intent intent = shadowOf(menu).getNextStartedActivity();
            // The captured intent builds the instructions activity, so whatever it carries decides
            // which text is shown.
            Instrucoes instrucoes = Robolectric.buildActivity(Instrucoes.class, intent).setup().get();
            TextView texto = instrucoes.findViewById(R.id.texto);
            assertEquals(contexto.getString(textos[i]), texto.getText().toString());
        }
    }

    @Test
    public void conquistasLigadoMostraEDesbloqueiaDesligadoPedeLigacao() throws Exception {
        // Place flags and parceiro 5 are the progress from which achievements are granted when the
        // menu connects.
        Mesa.escrever_boolean(contexto, "Dili", true);
        Mesa.escrever_boolean(contexto, "Rio", true);
        Mesa.escrever_boolean(contexto, "Acores", true);
        Mesa.escrever_int(contexto, "parceiro", 5);
        abrir();
        Menu menu = abrir();
        assertTrue(Games.Achievements.isUnlocked(contexto.getString(R.string.achievement_dili)));
        assertTrue(Games.Achievements.isUnlocked(contexto.getString(R.string.achievement_tiago)));
        assertFalse(Games.Achievements.isUnlocked(contexto.getString(R.string.achievement_carlos)));
        // Connecting again gives no more steps: five African places, two Brazilian.
        assertEquals(5, Games.Achievements.getSteps(contexto.getString(R.string.achievement_campeo_africano)));
        assertEquals(2, Games.Achievements.getSteps(contexto.getString(R.string.achievement_campeo_brasileiro)));
        menu.findViewById(R.id.conquistas).performClick();
        // With a connection, the achievements button starts an activity for a result with request
        // code 5123.
        assertEquals(5123, shadowOf(menu).getNextStartedActivityForResult().requestCode);

        // Signing out swaps the two buttons and records GoogleOut in the preferences named after
        // the activity class; the default false means the value must have been written.
        menu.findViewById(R.id.sign_out_button).performClick();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.sign_in_button).getVisibility());
        assertEquals(View.INVISIBLE, menu.findViewById(R.id.sign_out_button).getVisibility());
        assertTrue(menu.getSharedPreferences("com.example.sueca.Menu", Context.MODE_PRIVATE).getBoolean("GoogleOut", false));
        menu.findViewById(R.id.conquistas).performClick();
        // Signed out, the achievements button starts nothing and shows an alert asking to connect.
        assertNull(shadowOf(menu).getNextStartedActivityForResult());
        assertEquals("Conecte-se ao Google Play Games!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        // Signed out, a new start stays signed out until the sign-in button is pressed.
        Menu outro = abrir();
        assertEquals(View.VISIBLE, outro.findViewById(R.id.sign_in_button).getVisibility());
        outro.findViewById(R.id.sign_in_button).performClick();
        // A short wait lets the sign-in finish before the buttons are checked.
        Mesa.passar(100);
        assertEquals(View.VISIBLE, outro.findViewById(R.id.sign_out_button).getVisibility());
        assertEquals(View.INVISIBLE, outro.findViewById(R.id.sign_in_button).getVisibility());
        // The default true here means the assertion passes only if false was actually stored.
        assertFalse(outro.getSharedPreferences("com.example.sueca.Menu", Context.MODE_PRIVATE).getBoolean("GoogleOut", true));
    }

    @Test
    public void maisJogosAbreAsLojasEOkFecha() throws Exception {
        Menu menu = abrir();
        // The more-games dialog needs two seconds before its buttons respond; each game button
        // starts a store view intent, and ok dismisses the dialog.
        menu.findViewById(R.id.mais_jogos_button).performClick();
        Dialog jogos = ShadowDialog.getLatestDialog();
        Mesa.passar(2000);
        jogos.findViewById(R.id.whist).performClick();
        assertEquals("market://details?id=com.example.whist", shadowOf(menu).getNextStartedActivity().getDataString());
        jogos.findViewById(R.id.retro_maze).performClick();
        assertEquals("market://details?id=com.example.retromaze", shadowOf(menu).getNextStartedActivity().getDataString());
        jogos.findViewById(R.id.ok).performClick();
        assertFalse(jogos.isShowing());
    }
}
