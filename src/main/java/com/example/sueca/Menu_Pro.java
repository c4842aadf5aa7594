package com.example.sueca;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

import picao.sueca.R;

/**
 * The pro career between rounds, what Pontuacao is to the normal table. Places 0 to 10 are
 * played in order; a place's flag file holding true means it has been reached, and Cabo Verde
 * always is. The career is held in the competition files, read again in every onCreate because
 * Menu_opcoes can rewrite them: a competition at the current place has a partner, a number of
 * rounds and a prize; each round is a match to 10 points scored as Pontuacao scores a deal.
 */
public class Menu_Pro extends Activity {

    private final String[] LOCAIS = {"Cabo Verde", "Dili", "Bissau", "Maputo", "Luanda",
            "Rio de Janeiro", "São Paulo", "Açores", "Madeira", "Porto", "Lisboa"};
    /**
     * Flag file of each place; Cabo Verde has none.
     */
    private final String[] FLAGS = {null, "Dili", "Bissau", "Maputo", "Luanda", "Rio", "Paulo",
            "Acores", "Madeira", "Porto", "Lisboa"};
    /**
     * Partner levels 1 to 5, the memory level Jogador_PC_Pro reads; level 0 is unnamed.
     */
    private final String[] PARCEIROS = {null, "Carlos", "Ana", "Marta", "Amália", "Tiago"};
    private final int[] NOS = {R.id.Nos1, R.id.Nos2, R.id.Nos3, R.id.Nos4, R.id.Nos5, R.id.Nos6,
            R.id.Nos7, R.id.Nos8, R.id.Nos9, R.id.Nos10};
    private final int[] VOS = {R.id.Vos1, R.id.Vos2, R.id.Vos3, R.id.Vos4, R.id.Vos5, R.id.Vos6,
            R.id.Vos7, R.id.Vos8, R.id.Vos9, R.id.Vos10};

    private int dinheiro, local, parceiro, numero_de_rodadas, premio, rodadas_desenvolvidas;
    private int nos_geral, vos_geral;
    private boolean competicao_em_curso;

    private ImageView resultado;
    private TextView dicas;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pontuacao);

        // The same 9 x 16 grid as Pontuacao.
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        float widht = size.x;
        float height = size.y;

        resultado = (ImageView) findViewById(R.id.Resultado);
        resultado.getLayoutParams().width = (int) widht;
        resultado.getLayoutParams().height = (int) (widht * 0.37);
        resultado.setVisibility(View.INVISIBLE);
        for (int i = 0; i < 10; i++) {
            View nos_imagem = findViewById(NOS[i]);
            nos_imagem.getLayoutParams().width = (int) (widht / 27);
            nos_imagem.setX((float) (widht / 9 * (2.7 + 0.5 * i)));
            nos_imagem.setY((float) (height / 16 * 6.6));
            View vos_imagem = findViewById(VOS[i]);
            vos_imagem.getLayoutParams().width = (int) (widht / 27);
            vos_imagem.setX((float) (widht / 9 * (2.7 + 0.5 * i)));
            vos_imagem.setY((float) (height / 16 * 7.6));
        }
        ImageButton continuar = (ImageButton) findViewById(R.id.continuar);
        continuar.getLayoutParams().width = (int) (widht * 0.9);
        continuar.getLayoutParams().height = (int) (height / 16 * 1.2);
        continuar.setX((float) (widht * 0.05));
        continuar.setY(height / 14 * 11);
        continuar.setVisibility(View.VISIBLE);
        dicas = (TextView) findViewById(R.id.dicas);
        dicas.getLayoutParams().width = (int) (widht * 0.82);
        dicas.getLayoutParams().height = (int) (height / 16 * 2.5);
        dicas.setX(widht / 9 * 0.8f);
        dicas.setY((float) (height / 16 * 9.4));
        dicas.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Calibri.ttf"));
        dicas.setVisibility(View.VISIBLE);

        dinheiro = ler_int("dinheiro_pro", 0);
        local = ler_int("local_actual", 0);
        parceiro = ler_int("parceiro", 0);
        numero_de_rodadas = ler_int("numero_de_rodadas", 1);
        premio = ler_int("premio_pro", 0);
        rodadas_desenvolvidas = ler_int("rodadas_desenvolvidas", 1);
        competicao_em_curso = ler_boolean("competicao_em_curso_pro");
        try {
            InputStream inputStream = openFileInput("score_total_pro");
            DataInputStream pontos = new DataInputStream(inputStream);
            // One byte each, as Menu and Menu_opcoes write them.
            nos_geral = Math.max(pontos.read(), 0);
            vos_geral = Math.max(pontos.read(), 0);
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!competicao_em_curso)
            iniciar_competicao();
        mostrar();
    }

    /**
     * Starts the competition of the highest place reached, with its partner, rounds and prize.
     */
    private void iniciar_competicao() {
        local = 0;
        for (int i = 1; i < FLAGS.length; i++)
            if (ler_boolean(FLAGS[i]))
                local = i;
        parceiro = (local + 1) / 2;
        numero_de_rodadas = 1 + local / 4;
        premio = 100 * (local + 1);
        rodadas_desenvolvidas = 1;
        nos_geral = 0;
        vos_geral = 0;
        competicao_em_curso = true;
        escrever_int("local_actual", local);
        escrever_int("parceiro", parceiro);
        escrever_int("numero_de_rodadas", numero_de_rodadas);
        escrever_int("premio_pro", premio);
        guardar();
    }

    public void continuar(View view) {
        if (!competicao_em_curso)
            iniciar_competicao();
        Intent mesa = new Intent(this, Mesa_de_Jogo_Pro.class);
        mesa.putExtra("Parceiro", parceiro);
        mesa.putExtra("local", local);
        startActivityForResult(mesa, 1);
    }

    /**
     * A deal is scored as in Pontuacao: its winner gets 1, 1 more when the losers made 1 to 29,
     * and 3 more when they made 0. Ten points win the round; the last round wins the competition,
     * its prize and the next place. Ten points to the other side lose the competition, which is
     * played again at the same place.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null)
            data = new Intent();
        // The table never clears its own flag, so a finished deal is not resumed.
        if (!data.getBooleanExtra("continuar", false))
            escrever_boolean("jogo_em_curso_pro", false);
        if (requestCode != 1)
            return;

        int nos = data.getIntExtra("nos", 0);
        int vos = data.getIntExtra("vos", 0);
        if (nos > vos) {
            nos_geral += vos == 0 ? 4 : vos < 30 ? 2 : 1;
            mostrar_resultado(vos == 0 ? R.drawable.parabens_4 : vos < 30 ? R.drawable.parabens : 0);
        } else if (vos > nos) {
            vos_geral += nos == 0 ? 4 : nos < 30 ? 2 : 1;
            mostrar_resultado(nos == 0 ? R.drawable.perdeu_4 : nos < 30 ? R.drawable.perdeu : 0);
        }

        if (nos_geral >= 10) {
            mostrar_resultado(R.drawable.ganhou_jogo);
            rodadas_desenvolvidas++;
            nos_geral = 0;
            vos_geral = 0;
            if (rodadas_desenvolvidas > numero_de_rodadas) {
                dinheiro += premio;
                if (local + 1 < FLAGS.length)
                    escrever_boolean(FLAGS[local + 1], true);
                competicao_em_curso = false;
            }
        } else if (vos_geral >= 10) {
            mostrar_resultado(R.drawable.perdeu_jogo);
            competicao_em_curso = false;
        }
        guardar();
        mostrar();

        if (data.getBooleanExtra("close", false))
            finish();
    }

    private void mostrar_resultado(int imagem) {
        if (imagem == 0)
            return;
        resultado.setImageResource(imagem);
        resultado.setVisibility(View.VISIBLE);
    }

    /**
     * The markers of the current round and the competition's details.
     */
    private void mostrar() {
        for (int i = 0; i < 10; i++) {
            findViewById(NOS[i]).setVisibility(i < nos_geral ? View.VISIBLE : View.INVISIBLE);
            findViewById(VOS[i]).setVisibility(i < vos_geral ? View.VISIBLE : View.INVISIBLE);
        }
        String texto = LOCAIS[local] + "\nRodada " + Math.min(rodadas_desenvolvidas, numero_de_rodadas)
                + " de " + numero_de_rodadas + "\nPrémio: " + premio + "\nDinheiro: " + dinheiro;
        if (parceiro > 0 && parceiro < PARCEIROS.length)
            texto += "\nParceiro: " + PARCEIROS[parceiro];
        dicas.setText(texto);
    }

    private void guardar() {
        escrever_int("dinheiro_pro", dinheiro);
        escrever_int("rodadas_desenvolvidas", rodadas_desenvolvidas);
        escrever_boolean("competicao_em_curso_pro", competicao_em_curso);
        try {
            FileOutputStream outputStream = openFileOutput("score_total_pro", MODE_PRIVATE);
            DataOutputStream pontos = new DataOutputStream(outputStream);
            pontos.write(nos_geral);
            pontos.write(vos_geral);
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int ler_int(String ficheiro, int omissao) {
        try {
            InputStream inputStream = openFileInput(ficheiro);
            int valor = new DataInputStream(inputStream).readInt();
            inputStream.close();
            return valor;
        } catch (Exception e) {
            return omissao;
        }
    }

    private boolean ler_boolean(String ficheiro) {
        try {
            InputStream inputStream = openFileInput(ficheiro);
            boolean valor = new DataInputStream(inputStream).readBoolean();
            inputStream.close();
            return valor;
        } catch (Exception e) {
            return false;
        }
    }

    private void escrever_int(String ficheiro, int valor) {
        try {
            FileOutputStream outputStream = openFileOutput(ficheiro, MODE_PRIVATE);
            new DataOutputStream(outputStream).writeInt(valor);
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void escrever_boolean(String ficheiro, boolean valor) {
        try {
            FileOutputStream outputStream = openFileOutput(ficheiro, MODE_PRIVATE);
            new DataOutputStream(outputStream).writeBoolean(valor);
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
