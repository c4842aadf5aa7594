/*
 * Builds Menu under Robolectric with native graphics on a 360 by 640 dp extra-high-density screen,
 * lets Mesa.passar run, then checks that ten menu buttons are visible before saving a picture of
 * the window.
 */
package com.example.sueca;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import picao.sueca.R;

/**
 * Starts the game as the launcher does and draws its menu to target/arranque.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Arranque {

    @Test
    public void arranca() throws Exception {
        Context contexto = RuntimeEnvironment.getApplication();
        // Written before Menu is built, so the file already exists when the activity starts.
        Mesa.escrever_boolean(contexto, "novidades", true);
        Intent lancar = contexto.getPackageManager().getLaunchIntentForPackage(contexto.getPackageName());
        // buildActivity creates Menu from its class; the launcher intent only becomes what
        // getIntent returns.
        Menu menu = (Menu) Robolectric.buildActivity(Menu.class, lancar).setup().get();
        Mesa.passar(2000);

        int[] botoes = {R.id.novo_jogo_normal, R.id.continuar_jogo_normal, R.id.novo_jogo_pro,
                R.id.continuar_jogo_pro, R.id.instrucoes, R.id.instrucoes_pro, R.id.conquistas,
                R.id.som, R.id.mais_jogos_button, R.id.sign_out_button};
        // The assertion message is the button's resource entry name, so a failure names the button
        // that was hidden.
        for (int id : botoes)
            assertEquals(menu.getResources().getResourceEntryName(id), View.VISIBLE, menu.findViewById(id).getVisibility());

        Mesa.desenhar(menu.getWindow().getDecorView(), "arranque.png");
    }
}
