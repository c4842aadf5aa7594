package com.example.sueca;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import picao.sueca.R;

@RunWith(RobolectricTestRunner.class)
public class JogoNormalTest {

    @Test
    public void umaPartidaJogadaAteAoFim() throws Exception {
        Activity contexto = Robolectric.buildActivity(Activity.class).get();
        Mesa.escrever_boolean(contexto, "jogo_em_curso", false);
        Mesa.escrever_boolean(contexto, "partida_em_curso", false);
        Mesa.escrever_int(contexto, "jogador_inicia_rodada", 0);
        Pontuacao pontuacao = Robolectric.buildActivity(Pontuacao.class).setup().get();
        Mesa.passar(3000);
        pontuacao.findViewById(R.id.continuar).performClick();
        Intent pedido = shadowOf(pontuacao).getNextStartedActivityForResult().intent;
        Mesa_de_Jogo mesa = Robolectric.buildActivity(Mesa_de_Jogo.class, pedido).setup().get();
        Mesa.jogar(mesa, 99);
        assertTrue(mesa.isFinishing());
        Intent resultado = shadowOf(mesa).getResultIntent();
        System.out.println("RESULT " + resultado.getIntExtra("nos", -1) + " " + resultado.getIntExtra("vos", -1));
        assertEquals(120, resultado.getIntExtra("nos", 0) + resultado.getIntExtra("vos", 0));
    }
}
