/*
 * Exercises the options activity under Robolectric: the sound switches and their effect on the
 * table and score screens, the terms dialog, saving and loading the pro career through the
 * saved-games picker, and the Facebook login and invite buttons. State is checked through the
 * private files via Mesa and, where the activity keeps it only in private fields, by reflection.
 * The career tests write a full set of pro files with escreverCarreira, save or load, then compare
 * every file with confirmarCarreira. The two careers, GUARDADA and OUTRA, differ in each file, so
 * the comparison shows which one is on disk after the load.
 */
package com.example.sueca;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.facebook.share.model.AppInviteContent;
import com.facebook.share.model.ShareOpenGraphAction;
import com.facebook.share.model.ShareOpenGraphContent;
import com.facebook.share.model.ShareOpenGraphObject;
import com.facebook.share.widget.AppInviteDialog;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.games.snapshot.SnapshotMetadataEntity;
import com.google.android.gms.games.snapshot.Snapshots;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

import picao.sueca.R;

/** The options screen: sound, terms, the pro career saved online, and Facebook. */
@RunWith(RobolectricTestRunner.class)
public class OpcoesTest {

    /** Opens the screen and lets the client connect and the buttons slide in and show. */
    private static Menu_opcoes abrirOpcoes() {
        // One second of virtual time lets the buttons finish sliding in; clicar fails if one is
        // still hidden.
        Menu_opcoes opcoes = Robolectric.buildActivity(Menu_opcoes.class).setup().get();
        Mesa.passar(1000);
        return opcoes;
    }

    /**
     * performClick also fires on a hidden view, so visibility is asserted first to make the test
     * click only what a user could see.
     */
    private static void clicar(Activity a, int id) {
        View botao = a.findViewById(id);
        assertEquals(View.VISIBLE, botao.getVisibility());
        botao.performClick();
    }

    /**
     * Returns the resource id the button's drawable was created from, so images are compared by id
     * rather than by pixels.
     */
    private static int imagem(Activity a, int id) {
        return shadowOf(((ImageButton) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    // ---- Som

    @Test
    public void botoesDeSomGuardamFicheiroETrocamImagens() throws Exception {
        Menu_opcoes opcoes = abrirOpcoes();
        assertEquals(R.drawable.som_ligado, imagem(opcoes, R.id.som_on));

        // Switching sound off writes false to "som" and swaps both images: the on button shows
        // som_on and the off button shows som_desligado.
        clicar(opcoes, R.id.som_off);
        assertFalse(Mesa.ler_boolean(opcoes, "som"));
        assertEquals(R.drawable.som_on, imagem(opcoes, R.id.som_on));
        assertEquals(R.drawable.som_desligado, imagem(opcoes, R.id.som_off));

        // A new activity has only the file to go by, so matching images prove the option was saved
        // rather than kept in memory.
        Menu_opcoes reaberto = abrirOpcoes();
        assertEquals(R.drawable.som_on, imagem(reaberto, R.id.som_on));
        assertEquals(R.drawable.som_desligado, imagem(reaberto, R.id.som_off));

        // Switching back writes true and restores the opposite pair, som_ligado and som_off.
        clicar(reaberto, R.id.som_on);
        assertTrue(Mesa.ler_boolean(reaberto, "som"));
        assertEquals(R.drawable.som_ligado, imagem(reaberto, R.id.som_on));
        assertEquals(R.drawable.som_off, imagem(reaberto, R.id.som_off));
    }

    @Test
    public void somDesligadoMesaEPontuacaoTocamAVolumeZero() throws Exception {
        Menu_opcoes opcoes = abrirOpcoes();
        clicar(opcoes, R.id.som_off);
        // The phone's music volume is half way up: only the option can make the effects silent.
        AudioManager audio = (AudioManager) opcoes.getSystemService(Context.AUDIO_SERVICE);
        // Flags 0 set the volume without showing any system UI.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2, 0);
        // These files make the score screen start fresh: no game or match in progress and player 0
        // opening the round.
        Mesa.escrever_boolean(opcoes, "jogo_em_curso", false);
        Mesa.escrever_boolean(opcoes, "partida_em_curso", false);
        Mesa.escrever_int(opcoes, "jogador_inicia_rodada", 0);

        Pontuacao pontuacao = Robolectric.buildActivity(Pontuacao.class).setup().get();
        Mesa.passar(3000);
        // Continuing starts the table for a result; the recorded intent is used to build
        // Mesa_de_Jogo by hand, because Robolectric does not launch it.
        pontuacao.findViewById(R.id.continuar).performClick();
        Intent pedido = shadowOf(pontuacao).getNextStartedActivityForResult().intent;
        Mesa_de_Jogo mesa = Robolectric.buildActivity(Mesa_de_Jogo.class, pedido).setup().get();
        // Playing one human card is enough for the card sound to be played.
        Mesa.jogar(mesa, 1);
        confirmarSilencio(mesa, R.raw.carta_jogada);

        // The table comes back with a 100 to 20 win, which plays the congratulations.
        Intent resultado = new Intent().putExtra("continuar", true).putExtra("nos", 100).putExtra("vos", 20);
        // Delivers the table's result to the score screen as if the table had finished; the
        // two-second wait lets it react and play its sound.
        shadowOf(pontuacao).receiveResult(pedido, Activity.RESULT_OK, resultado);
        Mesa.passar(2000);
        confirmarSilencio(pontuacao, R.raw.parabens);
    }

    /** The sound was played, and only at volume 0. The pool is private: read by reflection. */
    private static void confirmarSilencio(Activity a, int som) throws Exception {
        // getDeclaredField looks only at the concrete class, so soundPool must be declared there
        // and not inherited.
        Field campo = a.getClass().getDeclaredField("soundPool");
        campo.setAccessible(true);
        List<ShadowSoundPool.Playback> tocados = shadowOf((SoundPool) campo.get(a)).getResourcePlaybacks(som);
        // Requiring at least one playback keeps the loop below from passing with nothing checked.
        assertFalse(tocados.isEmpty());
        for (ShadowSoundPool.Playback tocado : tocados) {
            // A delta of 0 demands exactly zero, not merely a quiet volume.
            assertEquals(0f, tocado.leftVolume, 0f);
            assertEquals(0f, tocado.rightVolume, 0f);
        }
    }

    // ---- Termos

    @Test
    public void termosMostramDialogoEConcordarFicaGuardado() throws Exception {
        Menu_opcoes opcoes = abrirOpcoes();
        clicar(opcoes, R.id.termos);
        AlertDialog termos = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(termos.isShowing());
        assertEquals("TERMOS DE UTILIZAÇÃO", shadowOf(termos).getTitle().toString());
        assertTrue(shadowOf(termos).getMessage().toString().contains("PROTECÇÃO DE DADOS"));

        // Accepting the terms here must write "novidades" as true, as the menu's own dialog does;
        // passar(0) lets the write run.
        termos.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Mesa.passar(0);
        assertTrue(Mesa.ler_boolean(opcoes, "novidades"));
    }

    // ---- Carreira pro guardada online

    private static final String[] LUGARES = {"Dili", "Bissau", "Maputo", "Luanda", "Rio", "Paulo",
            "Acores", "Madeira", "Porto", "Lisboa"};
    /** Two careers that differ in every pro file. */
    private static final int GUARDADA = 1, OUTRA = 2;

    /**
     * Writes every pro file from v, so the two careers differ everywhere: with GUARDADA, 1, money
     * is 1000 and the flags are true; with OUTRA, 2, money is 2000 and the flags are false. Place
     * flags alternate by (i + v) % 2: with v 1, Dili (i 0) is false and Bissau (i 1) is true; with
     * v 2 that pattern is reversed.
     */
    private static void escreverCarreira(Context c, int v) throws Exception {
        Mesa.escrever_boolean(c, "jogo_existe_pro", v == GUARDADA);
        Mesa.escrever_int(c, "dinheiro_pro", 1000 * v);
        Mesa.escrever_int(c, "local_actual", v);
        Mesa.escrever_int(c, "parceiro", 10 + v);
        Mesa.escrever_int(c, "numero_de_rodadas", 20 + v);
        Mesa.escrever_int(c, "premio_pro", 300 * v);
        Mesa.escrever_boolean(c, "competicao_em_curso_pro", v == GUARDADA);
        for (int i = 0; i < LUGARES.length; i++) Mesa.escrever_boolean(c, LUGARES[i], (i + v) % 2 == 0);
        Mesa.escrever_int(c, "rodadas_desenvolvidas", 30 + v);
        Mesa.escrever_boolean(c, "jogo_em_curso_pro", v == GUARDADA);
        // This file holds two raw bytes rather than DataOutputStream values; v 2 writes 4 and 6,
        // read back with ler_bytes. Mode 0 is MODE_PRIVATE.
        FileOutputStream pontos = c.openFileOutput("score_total_pro", 0);
        pontos.write(2 * v);
        pontos.write(3 * v);
        pontos.close();
        Mesa.escrever_int(c, "jogador_inicia_rodada_pro", v + 1);

        // The hand holds 2 + v cards, 3 for GUARDADA and 4 for OUTRA, so its size alone tells the
        // careers apart; confirmarCarreira also expects the trump card's type to come back as v.
        List<Carta> mao = new ArrayList<>();
        for (int i = 1; i <= 2 + v; i++) mao.add(new Carta(i, 1, c));
        List<Jogador_PC_Pro> pcs = new ArrayList<>();
        for (int i = 1; i <= 3; i++) pcs.add(new Jogador_PC_Pro(i, 2));
        Jogo_Guardado_Pro jogo = new Jogo_Guardado_Pro(10 * v, 5 * v, new Carta(v, 0, c), mao, pcs,
                new ArrayList<Carta>(), true, 0, new ArrayList<Carta>(), 0, 10 - (2 + v),
                false, false, false, false, false, false, false, false, false, false, 0);
        // Java serialization, so Jogo_Guardado_Pro and everything it holds must be Serializable or
        // writeObject throws.
        ObjectOutputStream o = new ObjectOutputStream(c.openFileOutput("jogo_guardado_pro", 0));
        o.writeObject(jogo);
        o.close();
    }

    /**
     * Checks each file escreverCarreira writes against the same formulas, then deserializes the
     * saved game and checks its scores, hand size, three computer players and trump type.
     */
    private static void confirmarCarreira(Context c, int v) throws Exception {
        assertEquals(v == GUARDADA, Mesa.ler_boolean(c, "jogo_existe_pro"));
        assertEquals(1000 * v, Mesa.ler_int(c, "dinheiro_pro"));
        assertEquals(v, Mesa.ler_int(c, "local_actual"));
        assertEquals(10 + v, Mesa.ler_int(c, "parceiro"));
        assertEquals(20 + v, Mesa.ler_int(c, "numero_de_rodadas"));
        assertEquals(300 * v, Mesa.ler_int(c, "premio_pro"));
        assertEquals(v == GUARDADA, Mesa.ler_boolean(c, "competicao_em_curso_pro"));
        for (int i = 0; i < LUGARES.length; i++)
            assertEquals(LUGARES[i], (i + v) % 2 == 0, Mesa.ler_boolean(c, LUGARES[i]));
        assertEquals(30 + v, Mesa.ler_int(c, "rodadas_desenvolvidas"));
        assertEquals(v == GUARDADA, Mesa.ler_boolean(c, "jogo_em_curso_pro"));
        assertArrayEquals(new int[] {2 * v, 3 * v}, Mesa.ler_bytes(c, "score_total_pro"));
        assertEquals(v + 1, Mesa.ler_int(c, "jogador_inicia_rodada_pro"));

        FileInputStream ficheiro = c.openFileInput("jogo_guardado_pro");
        Jogo_Guardado_Pro jogo = (Jogo_Guardado_Pro) new ObjectInputStream(ficheiro).readObject();
        ficheiro.close();
        assertEquals(10 * v, jogo.nos);
        assertEquals(5 * v, jogo.vos);
        assertEquals(2 + v, jogo.Jogador_Humano.size());
        assertEquals(3, jogo.jogador_PC.size());
        assertEquals(v, jogo.carta_trunfo.get_Tipo_Carta());
    }

    /** Answers the saved-games picker as Play Games would, and waits for the save or load task. */
    private static void responderAoSeletor(Menu_opcoes opcoes, Intent resposta) throws Exception {
        // The picker must have been started with request code 9009; the test then answers it with
        // RESULT_OK and the given slot.
        ShadowActivity.IntentForResult pedido = shadowOf(opcoes).getNextStartedActivityForResult();
        assertEquals(9009, pedido.requestCode);
        shadowOf(opcoes).receiveResult(pedido.intent, Activity.RESULT_OK, resposta);
        // The save or load runs while a progress dialog shows; the loop sleeps 5 ms and drains the
        // main looper up to 1000 times until the dialog closes, so background results posted back
        // are handled, and the assertion reports a task that never finished.
        Dialog progresso = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 1000 && progresso.isShowing(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse("the task did not end", progresso.isShowing());
    }

    /**
     * Builds the picker's answer for an existing slot, identified by the name in its metadata.
     */
    private static Intent escolherSlot(String nome) {
        return new Intent().putExtra(Snapshots.EXTRA_SNAPSHOT_METADATA, new SnapshotMetadataEntity(nome, 0));
    }

    @Test
    public void carreiraProGuardadaNumSlotNovoVoltaAoCarregar() throws Exception {
        Menu_opcoes opcoes = abrirOpcoes();
        escreverCarreira(opcoes, GUARDADA);
        clicar(opcoes, R.id.guardar);
        // Asking for a new slot makes the activity choose its own name, which is read back by
        // reflection to load the same slot later.
        responderAoSeletor(opcoes, new Intent().putExtra(Snapshots.EXTRA_SNAPSHOT_NEW, true));
        // The picker would list the new slot; its name is only kept in the activity.
        Field nome = Menu_opcoes.class.getDeclaredField("mCurrentSaveName");
        nome.setAccessible(true);
        String slot = (String) nome.get(opcoes);

        // Another day: the local copy is gone and the career has moved on.
        opcoes.deleteFile("backup_online");
        escreverCarreira(opcoes, OUTRA);
        // A separate activity does the load, so the data cannot come from fields of the one that
        // saved.
        Menu_opcoes depois = abrirOpcoes();
        clicar(depois, R.id.carregar);
        responderAoSeletor(depois, escolherSlot(slot));
        confirmarCarreira(depois, GUARDADA);
    }

    @Test
    public void carregarSlotVazioSemCopiaNaoMexeNaCarreira() throws Exception {
        Menu_opcoes opcoes = abrirOpcoes();
        escreverCarreira(opcoes, OUTRA);
        clicar(opcoes, R.id.carregar);
        // nanoTime yields a name no save has used, so the load finds nothing, leaves the OUTRA
        // files unchanged and shows the failure toast.
        responderAoSeletor(opcoes, escolherSlot("nunca-guardado-" + System.nanoTime()));
        confirmarCarreira(opcoes, OUTRA);
        assertEquals("Não foi possivel recuperar o jogo guardado", ShadowToast.getTextOfLatestToast());

        // A backup left empty, as when the app stopped while writing it, is no game either.
        opcoes.openFileOutput("backup_online", 0).close();
        clicar(opcoes, R.id.carregar);
        responderAoSeletor(opcoes, escolherSlot("nunca-guardado-" + System.nanoTime()));
        confirmarCarreira(opcoes, OUTRA);
    }

    // ---- Facebook

    @Test
    public void loginFacebookAgradeceEPartilhaOJogo() {
        Menu_opcoes opcoes = abrirOpcoes();
        // Taking the last shown content before the click lets assertNotSame prove the share button
        // showed new content.
        ShareOpenGraphContent antes = ShareDialog.getLastShown();
        clicar(opcoes, R.id.login_button);
        // The login button reports success to the callback the activity registered, which must
        // open the thank-you dialog.
        Dialog obrigado = ShadowDialog.getLatestDialog();
        assertTrue(obrigado.isShowing());
        TextView texto = obrigado.findViewById(R.id.facebook);
        assertTrue(texto.getText().toString().startsWith("Obrigado por fazer login no Facebook!"));

        // The share button appears only after a delay, hence the wait before checking its
        // visibility.
        Mesa.passar(1000);
        View partilhar = obrigado.findViewById(R.id.share_button);
        assertEquals(View.VISIBLE, partilhar.getVisibility());
        partilhar.performClick();
        ShareOpenGraphContent partilhado = ShareDialog.getLastShown();
        assertNotSame(antes, partilhado);
        // The shared content must be an Open Graph play action whose "game" object carries the
        // type, title and store address asserted below.
        assertEquals("game", partilhado.getPreviewPropertyName());
        ShareOpenGraphAction acao = partilhado.getAction();
        assertEquals("exampleapp:play", acao.getActionType());
        ShareOpenGraphObject jogo = acao.getObject("game");
        assertEquals("game", jogo.getString("og:type"));
        assertEquals("Sueca", jogo.getString("og:title"));
        assertEquals("https://play.google.com/store/apps/details?id=com.example.sueca", jogo.getString("og:url"));
    }

    @Test
    public void convidarAmigosEntregaOConviteDaSueca() {
        Menu_opcoes opcoes = abrirOpcoes();
        // As with sharing, the earlier invite is kept so the click is proven to show a new one
        // with the app link and preview image.
        AppInviteContent antes = AppInviteDialog.getLastShown();
        clicar(opcoes, R.id.invite_friends);
        AppInviteContent convite = AppInviteDialog.getLastShown();
        assertNotSame(antes, convite);
        assertEquals("https://fb.me/APP_LINK_ID", convite.getApplinkUrl());
        assertEquals("https://images.example/sueca_preview.png", convite.getPreviewImageUrl());
    }
}
