/*
 * Opens every dialog and the toast that Menu, Menu_opcoes and a fresh deal's table can show, on a
 * 360x640dp xhdpi screen. Flags written before each activity is built choose which dialog a click
 * opens. For each one, mostra takes a control's parent as the shown root and checks two things:
 * the whole root is on screen, and each direct child is visible and inside the root. It then draws
 * the window to a PNG.
 */
package com.example.sueca;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import picao.sueca.R;

/**
 * The dialogs and the toast built from the project's layouts, opened as a user opens them on a
 * phone: each control the code places lies inside the root that shows. Each window is drawn to
 * target/dialogos/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DialogosTest {
    /**
     * Flags are written through this application context before the activities that read them are
     * built.
     */
    private final Context contexto = RuntimeEnvironment.getApplication();

    /** How far a control reaches: a text control as far as its words. */
    private static float largura(View v) {
        // A view that is not text is measured by its full laid-out width.
        if (!(v instanceof TextView)) return v.getWidth();
        TextView t = (TextView) v;
        float linha = 0;
        // A text view can be wider than its words, so only the rightmost line end counts. For
        // example, left padding 8 with lines ending at 100 and 140 gives a reach of 148.
        for (int i = 0; i < t.getLineCount(); i++) linha = Math.max(linha, t.getLayout().getLineRight(i));
        return t.getTotalPaddingLeft() + linha;
    }

    private static void mostra(String nome, View controlo) throws Exception {
        // The control must be a direct child of the root being checked, since its parent is taken
        // as that root.
        ViewGroup raiz = (ViewGroup) controlo.getParent();
        Rect visivel = new Rect();
        assertTrue(nome, raiz.getGlobalVisibleRect(visivel));
        // Equal areas mean no part of the root is clipped. A 300x200 root must show all 60000
        // pixels.
        assertEquals(nome, raiz.getWidth() * raiz.getHeight(), visivel.width() * visivel.height());
        for (int i = 0; i < raiz.getChildCount(); i++) {
            View v = raiz.getChildAt(i);
            // Every child needs a resource id, because its entry name labels the failure message.
            String onde = nome + "/" + v.getResources().getResourceEntryName(v.getId());
            assertEquals(onde, View.VISIBLE, v.getVisibility());
            assertTrue(onde, v.getX() >= 0 && v.getX() + largura(v) <= raiz.getWidth());
            assertTrue(onde, v.getY() >= 0 && v.getY() + v.getHeight() <= raiz.getHeight());
        }
        // The whole window is drawn, not only the root, so the dialog's frame appears in the
        // image.
        Mesa.desenhar(raiz.getRootView(), "dialogos/" + nome + ".png");
    }

    private static View aberto(int controlo) {
        Mesa.passar(2000);
        // getLatestDialog returns the most recently shown dialog, so this must come right after
        // the click that opens the wanted one.
        return ShadowDialog.getLatestDialog().findViewById(controlo);
    }

    @Test
    public void dialogosEToastMostramTudoOQueOCodigoPoe() throws Exception {
        // These flags must be written before Menu is built, so that its setup and its buttons see
        // them.
        Mesa.escrever_boolean(contexto, "novidades", true);
        Mesa.escrever_boolean(contexto, "jogo_existe", true);
        Mesa.escrever_boolean(contexto, "jogo_em_curso", true);
        Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
        Mesa.passar(2000);
        menu.findViewById(R.id.novo_jogo_normal).performClick();
        View nao = aberto(R.id.nao);
        mostra("jogo_existe_dialog", nao);
        // nao is clicked so that the next button press starts from a menu with no choice pending.
        nao.performClick();
        menu.findViewById(R.id.mais_jogos_button).performClick();
        View ok = aberto(R.id.ok);
        mostra("mais_jogos", ok);
        ok.performClick();

        // A toast window wraps its content.
        Mesa.escrever_boolean(contexto, "jogo_em_curso", false);
        // With jogo_em_curso now false, continuar shows a toast rather than a dialog.
        menu.findViewById(R.id.continuar_jogo_normal).performClick();
        View toast = ShadowToast.getLatestToast().getView();
        // The toast view is attached to the Menu's window by hand, so it has a window and a size
        // before mostra measures it.
        menu.getWindowManager().addView(toast, new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION, 0, PixelFormat.TRANSLUCENT));
        Mesa.passar(2000);
        mostra("toast", toast.findViewById(R.id.toast_text));

        Menu_opcoes opcoes = Robolectric.buildActivity(Menu_opcoes.class).setup().get();
        Mesa.passar(1000);
        opcoes.findViewById(R.id.login_button).performClick();
        mostra("facebookdialog", aberto(R.id.share_button));

        // The human cuts when FRENTE leads, and chooses the trump when DIREITA leads.
        String[] dialogos = {"cortardialog", "cima_ou_baixo"};
        // The index 2 - inicia maps inicia 2 to cortardialog and inicia 1 to cima_ou_baixo.
        for (int inicia = 2; inicia >= 1; inicia--) {
            Mesa.escrever_boolean(contexto, "jogo_em_curso", false);
            Mesa.escrever_boolean(contexto, "partida_em_curso", false);
            Mesa.escrever_int(contexto, "jogador_inicia_rodada", inicia);
            Pontuacao pontuacao = Robolectric.buildActivity(Pontuacao.class).setup().get();
            Mesa.passar(3000);
            pontuacao.findViewById(R.id.continuar).performClick();
            // The table is built from the exact intent Pontuacao started for a result.
            Robolectric.buildActivity(Mesa_de_Jogo.class, shadowOf(pontuacao).getNextStartedActivityForResult().intent).setup();
            mostra(dialogos[2 - inicia], aberto(R.id.ok));
        }
    }
}
