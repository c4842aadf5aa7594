/*
 * Runs one deal of a four-player trick-taking card game on a single screen, with the user at the
 * bottom seat and computer players at the right, front and left seats. A deal starts when the
 * front avatar's slide-in ends: verifica_jogador_inicial either deals afresh through Sorteio,
 * baixo_ou_cima and sorteioFinal, or restores the saved snapshot. Each trick is then driven either
 * by Carta_Clicada, when the user leads or follows, or by pc_inicia, when a computer player leads,
 * and it runs as a chain of view animations whose end actions call animacaoSeguinte and then
 * Jogada_Terminada. Jogada_Terminada scores the trick, saves the game and passes the lead on
 * through Reset or Reset0 to Reset2; fields such as carta_clicada, jogador_inicia,
 * indice_jogador_pc, cartas_jogadas and conta_maos carry the state between these callbacks. The
 * deal ends in fechar_jogo, which deletes the per-deal files, rotates the starting seat and
 * returns both teams' points to the calling activity.
 */
package com.example.sueca;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;

import com.google.android.gms.analytics.GoogleAnalytics;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import picao.sueca.R;

/**
 * Activity for a single deal, which finishes itself with a result Intent: from fechar_jogo when
 * the deal is over (continuar false), or from onBackPressed or onUserLeaveHint (continuar true).
 * Seats are numbered 0 to 3 for user, right, front and left. The scoring in Jogada_Terminada puts
 * the user and the front player on the nos team and the right and left players on the vos team.
 */
@SuppressLint("InlinedApi")
public class Mesa_de_Jogo_Pro extends Activity {
    // CONSTANTES #############################################################

    private final int CORACOES = 0;
    private final int PAUS = 1;
    private final int OUROS = 2;
    private final int ESPADAS = 3;
    /**
     * Filled by getSize in onCreate; its x and y become widht and height, the base of every
     * position on screen.
     */
    Point size = new Point();
    /**
     * Seat numbers, used also as indexes into cartas_jogadas and as the winner returned by
     * decisao_jogada. The computer player at seat s is jogador_PC.get(s - 1), so right is index 0,
     * front is index 1 (the user's partner, which gets the strategy) and left is index 2.
     */
    private final int JOGADOR_HUMANO = 0;
    private final int ESQUERDA = 3;
    private final int FRENTE = 2;
    private final int DIREITA = 1;


    // BARALHO #############################################################

    // deck de jogo
    private List<Carta> Baralho = new ArrayList<>();
    // deck de jogo baralhado aleatoriamente para dar cartas
    private List<Carta> Baralho_Baralhado = new ArrayList<>();
    // Deck para guardar cartas do jogador humano
    private List<Carta> Jogador_Humano = new ArrayList<>();
    // Decks para guardar cartas dos jogadores PC
    private List<Jogador_PC_Pro> jogador_PC = new ArrayList<>();
    // Deck para guardar cartas jogadas
    private List<Carta> cartas_jogadas = new ArrayList<>();
    // Deck para guardar cartas ganhas por nos
    private List<Carta> cartas_ganhas_nos = new ArrayList<>();
    // Deck para guardar cartas ganhas por vos
    private List<Carta> cartas_ganhas_vos = new ArrayList<>();
    // Deck para guardar cartas saidas
    private List<Carta> cartas_saidas = new ArrayList<>();

    // OUTROS #############################################################

    // Para nao permitir jogadas accidentais mas validas enquanto anima o avatar
    private Boolean carta_clicada = false;
    // Para saber se o jogo continua ate o fim
    private Boolean jogo_em_curso = true;


    // CARTAS DO JOGADOR 1-10 #############################################################

    ImageView carta1;
    ImageView carta2;
    ImageView carta3;
    ImageView carta4;
    ImageView carta5;
    ImageView carta6;
    ImageView carta7;
    ImageView carta8;
    ImageView carta9;
    ImageView carta10;
    /**
     * Hand slots in the order carta1 to carta10. onCreate and onResume use this order for
     * placement: slots 0 to 4 form the upper row and slots 5 to 9 the lower row. Jogada_Terminada
     * and the Reset runnables use it to re-stack every slot except the played one.
     */
    private List<ImageView> cartas_jogador = new ArrayList<>();

    // CARTAS USADAS #############################################################

    private Boolean carta1_usada;
    /**
     * With carta1_usada, one flag per hand slot that turns true once that slot's card is played.
     * The flags start null, are set false for a new deal or restored from the save, and are
     * written into every snapshot. imagens_mao_jogador never puts a card into a slot whose flag is
     * true.
     */
    private Boolean carta2_usada;
    private Boolean carta3_usada;
    private Boolean carta4_usada;
    private Boolean carta5_usada;
    private Boolean carta6_usada;
    private Boolean carta7_usada;
    private Boolean carta8_usada;
    private Boolean carta9_usada;
    private Boolean carta10_usada;

    // carta clicada pelo jogador humano
    ImageView carta;

    /**
     * Value of the Parceiro intent extra, 0 when absent; criar_jogadores_pc passes it to each
     * computer player it builds.
     */
    private int Parceiro;

    // Carta trunfo

    private ImageView trunfo_image;

    // trunfo

    private int trunfo;

    // Topo #############################################################
    ImageView trunfo_icon;

    /**
     * Score labels for the nos team and the vos team. The Reset runnables refresh them after each
     * trick, and a restore refreshes them from the snapshot.
     */
    AutoResizeTextView Nós;
    AutoResizeTextView Vós;

    // animacao dos jogadores
    ImageView esquerda;
    /**
     * Seat avatars. When a seat plays, the image of its view is replaced by the card and slid
     * toward the centre, so the same view shows the avatar and that seat's card. The Reset
     * runnables park the views off screen again.
     */
    ImageView frente;
    ImageView direita;

    // DONO DO TRUNFO #############################################################
    private ImageView dono_do_trunfo;

    // DIMENSOES DO ECRA
    float height;
    /**
     * Screen size in pixels from getSize. Most positions and sizes are fractions of these values,
     * such as height / 16 * n and widht / 9 * n.
     */
    float widht;

    // JOGADA EM CURSO #############################################################
    private Jogada_Pro jogada;
    /**
     * Card that led the current trick, whoever played it. Jogada_Terminada compares the suit of
     * every played card against it to record which seats did not follow suit.
     */
    private Carta carta_origem;

    // FLAGS #############################################################

    // quem deu cartas (4 jogadores logo 4 opcoes)
    private int Quem_deu_Cartas;

    // indice do jogador PC que iniciou a jogada
    private int indice_jogador_pc;

    // Jogada iniciada por um jogador PC
    private Jogada_Pro jogada_do_pc;

    // Ficheiros de jogo guardado
    private File pc0;
    /**
     * File handles that fechar_jogo builds only to delete those files at the end of the deal,
     * together with pc0 declared above.
     */
    private File pc1;
    private File pc2;
    private File pcs;
    private File jogada_guardada;
    private File jogador_humano_inicia;
    private File jogador_pc_inicia;
    private File cartas_saidas_guardadas;

    // Valor da partida
    int nos;
    /**
     * Points each team won in this deal, summed from trick cards. Under the values used in
     * Jogada_Terminada a full deck holds 4 * (11 + 10 + 4 + 3 + 2) = 120, so the 60 and 60 sent on
     * errors and on back is an even split.
     */
    int vos;


    // TIPOS DE CARTA

    private final int AS = 10;
    /**
     * Rank codes compared with get_Tipo_Carta. They rise from DOIS = 1 to AS = 10 in the order 2,
     * 3, 4, 5, 6, queen, jack, king, 7, ace, and baralho creates one card per code 1 to 10 in each
     * suit.
     */
    private final int DOIS = 1;
    private final int TRES = 2;
    private final int QUATRO = 3;
    private final int CINCO = 4;
    private final int SEIS = 5;
    private final int SETE = 9;
    private final int VALETE = 7;
    private final int RAINHA = 6;
    private final int REI = 8;


    // Cortar o Baralho
    int corte = 0;
    /**
     * cima chooses the end of the cut deck that dealing starts from, top when true; cortado turns
     * true once sorteioFinal has dealt.
     */
    boolean cima = false;
    boolean cortado = false;

    // continuar jogo guardado
    Boolean continuar;
    /**
     * Last snapshot written or read. Besides resuming a deal, baralho reads it to rebuild the next
     * deck from its cartas_saidas.
     */
    private Jogo_Guardado_Pro jogo_guardado;
    /**
     * Tricks completed while the trump card still lies face up on the table. The count rises 0, 1,
     * 2, 3, and at 3 the image is swept off. Playing that card sets the count to 4, after which
     * every conta_maos < 3 test fails and the card is handled like any other.
     */
    private int conta_maos;

    // Para saber se esta partida ja' comecou
    private Boolean Partida_em_curso;

    // Para alterar o som
    private File mudar_som;

    /**
     * Font loaded from assets in onCreate and applied to the labels and to the dialog text.
     */
    Typeface typeFace;


    // HELP #############################################################
    private File score;
    private boolean back_pressed;

    // Deteta se o trunfo saiu nesta jogada
    private Boolean trunfo_saiu = false;

    // personalizar som
    AudioManager audioManager;
    /**
     * Volume passed to SoundPool.play for both channels, between 0 and 0.25; onCreate works it out
     * from the stream volume and the sound preference.
     */
    float actVolume;
    float maxVolume;
    float volume;

    // carregar som
    private SoundPool soundPool;
    /**
     * Sound ids returned by SoundPool.load in onCreate and played by the som_ runnables.
     */
    private int carta_jogada;
    private int cartas_retiradas;
    /**
     * True when the user's dealt hand holds no trump. Only sorteioFinal assigns it, so it stays
     * null for a restored deal. fechar_jogo returns it to the caller.
     */
    private Boolean sem_trunfos;
    /**
     * playSound plays only while this is false; pauseSound and stopSound act only while it is
     * true, and both set it back to false.
     */
    boolean plays = false;

    // Define o jogador que inicia a jogada
    private int jogador_inicia_jogada;

    // Ficheiros de jogo guardado
    private File quem_deu_cartas;
    /**
     * Handles that fechar_jogo builds only to delete those files.
     */
    private File conta_maos_guardado;


    /**
     * Time of the last touch or key event, set in onUserInteraction and compared in
     * onUserLeaveHint.
     */
    long userInteractionTime = 0;
    /**
     * Set true by every click that reaches Carta_Clicada, and required by the quick-leave check in
     * onUserLeaveHint.
     */
    boolean interagiu = false;


    /**
     * One file handle per hand slot, deleted in fechar_jogo like the other per-deal files.
     */
    private File carta1_guarda;
    private File carta2_guarda;
    private File carta3_guarda;
    private File carta4_guarda;
    private File carta5_guarda;
    private File carta6_guarda;
    private File carta7_guarda;
    private File carta8_guarda;
    private File carta9_guarda;
    private File carta10_guarda;
    private File zero_trunfos;
    /**
     * Prompt line across the table, showing either the turn message or the follow-suit warning.
     * Its height is reset before each message because the warning uses a taller box.
     */
    private AutoResizeTextView aviso;
    private File carta_trunfo_guardado;
    /**
     * The trump card itself. Plays are matched against it with ==, so it must be the same object
     * as the card in the holder's hand. When dealt, both come from one deck list. When restored, a
     * single ObjectInputStream read keeps shared references as one object.
     */
    private Carta carta_trunfo;


    // #############################################################
    //
    // ANIMACOES
    //
    // #############################################################

    // Chamada quando a mesa termina de aparecer: inicia um jogo novo ou continua o guardado
    Runnable verifica_jogador_inicial = new Runnable() {
        public void run() {
            // The score labels and the top and bottom bars appear only now, after the front
            // avatar's slide-in started in onCreate has ended.
            Nós.setVisibility(View.VISIBLE);
            Vós.setVisibility(View.VISIBLE);
            base.setVisibility(View.VISIBLE);
            topo.setVisibility(View.VISIBLE);

            // Le o jogador que inicia esta rodada
            try {
                // Seat that leads the first trick of this deal; fechar_jogo rotates it after each
                // finished deal. If the file is missing the read fails, the field keeps its
                // default 0 and the user leads.
                FileInputStream inputStream = openFileInput("jogador_inicia_rodada_pro");
                DataInputStream pontos = new DataInputStream(inputStream);

                jogador_inicia_jogada = pontos.readInt();

                inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Le a estrategia do parceiro
            Estrategias estrategia = null;
            try {
                // Optional strategy for the front partner. Any read failure leaves it null, and
                // setEstrategia is then skipped.
                FileInputStream inputStream = openFileInput("estrategia");
                ObjectInputStream estrategia_guardada = new ObjectInputStream(inputStream);

                estrategia = (Estrategias) estrategia_guardada.readObject();

                inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // continuar was set in onCreate from the jogo_em_curso_pro flag: false deals a new
            // hand, true resumes the snapshot.
            if (!continuar) {
                // JOGO NOVO
                conta_maos = 0;
                // A fresh deal, so no hand slot has been played yet.
                carta1_usada = false;
                carta2_usada = false;
                carta3_usada = false;
                carta4_usada = false;
                carta5_usada = false;
                carta6_usada = false;
                carta7_usada = false;
                carta8_usada = false;
                carta9_usada = false;
                carta10_usada = false;

                // The dealer is always the seat before the leader, counting 0 to 3 around the
                // table: leader 1 gives dealer 0, and leader 0 gives dealer 3. The argument to
                // Sorteio is the computer index that leads once dealing is done, or 4 when the
                // user leads, so that sorteioFinal starts no computer lead.
                switch (jogador_inicia_jogada) {
                    case JOGADOR_HUMANO:
                        Quem_deu_Cartas = ESQUERDA;
                        Sorteio(4);
                        aviso.getLayoutParams().height = (int) (height / 20);
                        aviso.setText("É a sua vez de jogar!");
                        aviso.setVisibility(View.VISIBLE);
                        break;
                    case DIREITA:
                        // carta_clicada locks the user's hand until reactivar_jogador runs at the
                        // end of the computer cards. jogador_inicia false sends the user's later
                        // click into the follow branch of Carta_Clicada.
                        carta_clicada = true;
                        jogador_inicia = false;
                        Quem_deu_Cartas = JOGADOR_HUMANO;
                        indice_jogador_pc = 0;
                        Sorteio(0);
                        break;
                    case FRENTE:
                        carta_clicada = true;
                        jogador_inicia = false;
                        Quem_deu_Cartas = DIREITA;
                        indice_jogador_pc = 1;
                        Sorteio(1);
                        break;
                    case ESQUERDA:
                        carta_clicada = true;
                        jogador_inicia = false;
                        Quem_deu_Cartas = FRENTE;
                        indice_jogador_pc = 2;
                        Sorteio(2);
                        break;
                }

                // The strategy goes to the front partner, index 1, of the players created in
                // onCreate.
                if (estrategia != null) {
                    jogador_PC.get(1).setEstrategia(estrategia.getPassagem(), estrategia.getSeguirNaipe());
                }
            } else {
                // CONTINUA O JOGO GUARDADO
                try (FileInputStream inputStream = openFileInput("jogo_guardado_pro")) {
                    ObjectInputStream jogo_que_foi_guardado = new ObjectInputStream(inputStream);

                    jogo_guardado = (Jogo_Guardado_Pro) jogo_que_foi_guardado.readObject();

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The saved lists replace the fields outright. That includes jogador_PC, so the
                // players created in onCreate are dropped in favour of the saved ones.
                if (jogo_guardado != null) {
                    nos = jogo_guardado.nos;
                    vos = jogo_guardado.vos;
                    Nós.setText("Vocês: " + Integer.toString(nos));
                    Vós.setText("Eles: " + Integer.toString(vos));
                    jogador_PC = jogo_guardado.jogador_PC;
                    carta_trunfo = jogo_guardado.carta_trunfo;
                    Jogador_Humano = jogo_guardado.Jogador_Humano;
                    jogador_inicia = jogo_guardado.jogador_inicia;
                    carta1_usada = jogo_guardado.carta1_usada;
                    carta2_usada = jogo_guardado.carta2_usada;
                    carta3_usada = jogo_guardado.carta3_usada;
                    carta4_usada = jogo_guardado.carta4_usada;
                    carta5_usada = jogo_guardado.carta5_usada;
                    carta6_usada = jogo_guardado.carta6_usada;
                    carta7_usada = jogo_guardado.carta7_usada;
                    carta8_usada = jogo_guardado.carta8_usada;
                    carta9_usada = jogo_guardado.carta9_usada;
                    carta10_usada = jogo_guardado.carta10_usada;
                    cartas_jogadas = jogo_guardado.cartas_jogadas;
                    cartas_saidas = jogo_guardado.cartas_saidas;
                    Quem_deu_Cartas = jogo_guardado.Quem_deu_Cartas;
                    conta_maos = jogo_guardado.conta_maos;
                    indice_jogador_pc = jogo_guardado.indice_jogador_pc;
                }

                // Verifica se o jogo guardado esta completo e coerente
                if (jogo_guardado != null && carta_trunfo != null
                        && !Jogador_Humano.isEmpty()
                        && jogador_inicia != null
                        && carta1_usada != null && carta2_usada != null
                        && carta3_usada != null && carta4_usada != null
                        && carta5_usada != null && carta6_usada != null
                        && carta7_usada != null && carta8_usada != null
                        && carta9_usada != null && carta10_usada != null
                        && cartas_jogadas != null && jogador_PC != null
                        && !jogador_PC.get(0).Mão.isEmpty()
                        && !jogador_PC.get(1).Mão.isEmpty()
                        && !jogador_PC.get(2).Mão.isEmpty()
                        && cartas_saidas != null
                        && Jogador_Humano.size() == jogador_PC.get(0).Mão.size()
                        && Jogador_Humano.size() == jogador_PC.get(1).Mão.size()
                        && Jogador_Humano.size() == jogador_PC.get(2).Mão.size()) {

                    // Reached only when every field the resumed deal needs is present and all four
                    // hands hold the same number of cards, which is the state between tricks where
                    // guardar_jogo saves.
                    trunfo = carta_trunfo.getNaipe();

                    switch (carta_trunfo.getNaipe()) {
                        case CORACOES:
                            trunfo_icon.setImageResource(R.drawable.cor);
                            break;
                        case PAUS:
                            trunfo_icon.setImageResource(R.drawable.paus);
                            break;
                        case OUROS:
                            trunfo_icon.setImageResource(R.drawable.ouros);
                            break;
                        case ESPADAS:
                            trunfo_icon.setImageResource(R.drawable.espadas);
                            break;
                    }

                    // After three completed tricks, or once the trump has been played (count 4),
                    // the card is no longer shown on the table.
                    if (conta_maos >= 3) {
                        trunfo_image = (ImageView) findViewById(R.id.trunfo);
                        trunfo_image.setVisibility(View.INVISIBLE);
                        dono_do_trunfo.setVisibility(View.INVISIBLE);
                    } else {
                        trunfo_image = (ImageView) findViewById(R.id.trunfo);
                        trunfo_image.setImageResource(carta_trunfo.getImage());
                        trunfo_image.getLayoutParams().height = (int) (height / 16 * 1.5);
                        trunfo_image.animate().x(widht / 2 - trunfo_image.getLayoutParams().width / 2);
                        trunfo_image.animate().y((float) (height / 16 * 5.7));
                        // trunfo_visivel shows the card and the dealer marker only once the move
                        // into place has finished.
                        trunfo_image.animate().withEndAction(trunfo_visivel);
                    }

                    // Places the dealer marker by the dealer's seat and turns it: 180 degrees for
                    // the user, 90 for right, -90 for left, and none for front.
                    switch (Quem_deu_Cartas) {
                        case JOGADOR_HUMANO:
                            dono_do_trunfo.animate().x(widht / 2 - dono_do_trunfo.getLayoutParams().width / 2);
                            dono_do_trunfo.animate().y(height / 16 * 7);
                            dono_do_trunfo.animate().rotationBy(180);
                            break;
                        case DIREITA:
                            dono_do_trunfo.animate().x((float) (widht / 9 * 5.1));
                            dono_do_trunfo.animate().y(height / 16 * 6);
                            dono_do_trunfo.animate().rotationBy(90);
                            break;
                        case FRENTE:
                            dono_do_trunfo.animate().x(widht / 2 - dono_do_trunfo.getLayoutParams().width / 2);
                            dono_do_trunfo.animate().y((float) (height / 16 * 4.8));
                            break;
                        case ESQUERDA:
                            dono_do_trunfo.animate().x((float) (widht / 9 * 3.3));
                            dono_do_trunfo.animate().y(height / 16 * 6);
                            dono_do_trunfo.animate().rotationBy(-90);
                            break;
                    }

                    // Fills the hand slots from the restored hand, skipping the slots whose played
                    // flag is true.
                    imagens_mao_jogador();

                    // indice_jogador_pc names the computer player that leads the next trick. The
                    // hand stays locked until that player's cards, and any before the user, are
                    // out.
                    if (!jogador_inicia) {
                        switch (indice_jogador_pc) {
                            case 0:
                                carta_clicada = true;
                                pc_inicia(0);
                                break;
                            case 1:
                                carta_clicada = true;
                                pc_inicia(1);
                                break;
                            case 2:
                                carta_clicada = true;
                                pc_inicia(2);
                                break;
                        }
                    } else {
                        aviso.getLayoutParams().height = (int) (height / 20);
                        aviso.setText("É a sua vez de jogar!");
                        aviso.setVisibility(View.VISIBLE);
                    }

                    // Applied after the restore so that it reaches the restored partner object
                    // rather than the one that was replaced.
                    if (estrategia != null) {
                        jogador_PC.get(1).setEstrategia(estrategia.getPassagem(), estrategia.getSeguirNaipe());
                    }
                } else {
                    // A partial or unreadable snapshot cannot be resumed, so OK closes the deal as
                    // a 60 to 60 split.
                    AlertDialog.Builder builder = new AlertDialog.Builder(Mesa_de_Jogo_Pro.this);
                    builder.setMessage("A aplicacação encontrou um erro ao tentar continuar o jogo guardado. " +
                            "Esta partida irá agora encerrar. Se o erro persisitir por favor " +
                            "verifique se tem espaço em disco suficiente. Alguns dispositivos " +
                            "(ex: vários Samsung Galaxy) têm um limite de ficheiros abertos muito " +
                            "baixo que pode ter sido excedido.").setTitle("Oooops!");
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            nos = 60;
                            vos = 60;
                            fechar_jogo();
                        }
                    });
                    AlertDialog dialog = builder.create();

                    // show throws BadTokenException when the activity window is no longer valid;
                    // the dialog is then simply not shown.
                    try
                    {
                        dialog.show();
                    }
                    catch(WindowManager.BadTokenException e)
                    {
                    }
                }
            }
        }
    };

    /**
     * Used as the start action of card animations, so the sound plays when the card actually moves
     * after its start delay.
     */
    Runnable som_carta_jogada = new Runnable() {
        public void run() {
            playSound(carta_jogada);
        }
    };

    /**
     * Start action of the user-side sweep in Jogada_Terminada, when the trick's cards leave the
     * table.
     */
    Runnable som_cartas_retiradas = new Runnable() {
        public void run() {
            playSound(cartas_retiradas);
        }
    };

    // Decide quem ganhou a jogada e termina-a
    Runnable animacaoSeguinte = new Runnable() {
        // End action of the last card animation of a trick. The Jogada_Pro that began the trick
        // picks the winner: jogada when the user led, jogada_do_pc when a computer player led. The
        // winning seat number goes to Jogada_Terminada together with the user's card view.
        public void run() {
            int indice_carta;
            if (jogador_inicia) {
                indice_carta = jogada.decisao_jogada();
            } else {
                indice_carta = jogada_do_pc.decisao_jogada();
            }
            Jogada_Terminada(carta, indice_carta);
        }
    };

    Runnable reactivar_jogador = new Runnable() {
        // End action of the last computer card before the user's turn. It unlocks the hand and
        // shows the turn prompt.
        public void run() {
            carta_clicada = false;
            aviso.getLayoutParams().height = (int) (height / 20);
            aviso.setText("É a sua vez de jogar!");
            aviso.setVisibility(View.VISIBLE);
        }
    };

    // Repoe a mesa depois de o jogador humano ganhar a jogada
    Runnable Reset = new Runnable() {
        // Runs after the user won a trick. The user leads next, so besides tidying the table it
        // only unlocks the hand and ends the deal when the hand is empty.
        public void run() {
            // Re-stacks the avatars, bars, labels and the unplayed hand slots above the cards that
            // were just swept away. The played slot is left out because it is hidden at the end.
            frente.bringToFront();
            direita.bringToFront();
            esquerda.bringToFront();
            topo.bringToFront();
            Nós.bringToFront();
            Vós.bringToFront();
            trunfo_icon.bringToFront();
            base.bringToFront();
            for (int i = 0; i < cartas_jogador.size(); i++) {
                if (cartas_jogador.get(i) != carta) {
                    cartas_jogador.get(i).bringToFront();
                }
            }
            // Parks the avatars off screen again, left beyond the left edge, right beyond the
            // right edge and front above the top, ready for their next slide-in.
            esquerda.setX(-widht);
            esquerda.animate().y((float) (height / 16 * 4.8));
            direita.animate().y((float) (height / 16 * 4.8));
            direita.setX(widht);
            frente.setY(-height);
            frente.setX((float) (widht / 9 * 3.3));
            carta_clicada = false;
            // After the tenth trick the user's hand is empty, so the deal ends here.
            if (Jogador_Humano.isEmpty()) {
                fechar_jogo();
            }
            Nós.setText("Vocês: " + Integer.toString(nos));
            aviso.getLayoutParams().height = (int) (height / 20);
            aviso.setText("É a sua vez de jogar!");
            aviso.setVisibility(View.VISIBLE);
            carta.setVisibility(View.INVISIBLE);
        }
    };

    // Repoe a mesa e o jogador PC 0 inicia a jogada seguinte
    Runnable Reset0 = new Runnable() {
        // Runs after the right player won. It uses the same re-stacking and parking as Reset, then
        // lets the right player, index 0, lead; pc_inicia closes the deal instead if that hand is
        // empty.
        public void run() {
            frente.bringToFront();
            direita.bringToFront();
            esquerda.bringToFront();
            topo.bringToFront();
            Nós.bringToFront();
            Vós.bringToFront();
            trunfo_icon.bringToFront();
            base.bringToFront();
            for (int i = 0; i < cartas_jogador.size(); i++) {
                if (cartas_jogador.get(i) != carta) {
                    cartas_jogador.get(i).bringToFront();
                }
            }
            esquerda.setX(-widht);
            esquerda.setY((float) (height / 16 * 4.8));
            direita.setY((float) (height / 16 * 4.8));
            direita.setX(widht);
            frente.setX((float) (widht / 9 * 3.3));
            frente.setY(-height);
            pc_inicia(0);
            carta.setVisibility(View.INVISIBLE);
            // Only the winning team's label changes, so Reset0 and Reset2 refresh vos and Reset1
            // refreshes nos.
            Vós.setText("Eles: " + Integer.toString(vos));
        }
    };

    // Repoe a mesa e o jogador PC 1 inicia a jogada seguinte
    Runnable Reset1 = new Runnable() {
        // Runs after the front partner won: the nos team scored, and the front player, index 1,
        // leads the next trick through pc_inicia.
        public void run() {
            frente.bringToFront();
            direita.bringToFront();
            esquerda.bringToFront();
            topo.bringToFront();
            Nós.bringToFront();
            Vós.bringToFront();
            trunfo_icon.bringToFront();
            base.bringToFront();
            for (int i = 0; i < cartas_jogador.size(); i++) {
                if (cartas_jogador.get(i) != carta) {
                    cartas_jogador.get(i).bringToFront();
                }
            }
            esquerda.setX(-widht);
            esquerda.setY((float) (height / 16 * 4.8));
            direita.setY((float) (height / 16 * 4.8));
            direita.setX(widht);
            frente.setY(-height);
            frente.setX((float) (widht / 9 * 3.3));
            pc_inicia(1);
            carta.setVisibility(View.INVISIBLE);
            Nós.setText("Vocês: " + Integer.toString(nos));
        }
    };

    // Repoe a mesa e o jogador PC 2 inicia a jogada seguinte
    Runnable Reset2 = new Runnable() {
        // Runs after the left player won: the vos team scored, and the left player, index 2, leads
        // the next trick.
        public void run() {
            frente.bringToFront();
            direita.bringToFront();
            esquerda.bringToFront();
            topo.bringToFront();
            Nós.bringToFront();
            Vós.bringToFront();
            trunfo_icon.bringToFront();
            base.bringToFront();
            for (int i = 0; i < cartas_jogador.size(); i++) {
                if (cartas_jogador.get(i) != carta) {
                    cartas_jogador.get(i).bringToFront();
                }
            }
            esquerda.setX(-widht);
            esquerda.setY((float) (height / 16 * 4.8));
            direita.setY((float) (height / 16 * 4.8));
            direita.setX(widht);
            frente.setY(-height);
            frente.setX((float) (widht / 9 * 3.3));
            pc_inicia(2);
            carta.setVisibility(View.INVISIBLE);
            Vós.setText("Eles: " + Integer.toString(vos));
        }
    };

    /**
     * End action of the trump card's move onto the table, so the card and the dealer marker appear
     * only once the card is in place.
     */
    Runnable trunfo_visivel = new Runnable() {
        public void run() {
            trunfo_image.setVisibility(View.VISIBLE);
            dono_do_trunfo.setVisibility(View.VISIBLE);
        }
    };


    // #############################################################
    //
    // CICLO DE VIDA DA ACTIVIDADE
    //
    // #############################################################

    @Override
    public void onStart() {
        super.onStart();
        // Reports the screen start to Google Analytics; onStop reports the matching stop.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    @Override
    public void onDestroy() {
        // Frees the SoundPool created in onCreate and its loaded sounds before the activity is
        // destroyed.
        soundPool.release();
        super.onDestroy();
    }




    /**
     * Reads the sound preference and the deal-in-progress flag, lays every view out as fractions
     * of the screen size, and creates the three computer players. It chains the start of play to
     * the end of the front avatar's slide-in, so nothing in the game runs before this method
     * returns.
     */
    @SuppressLint("NewApi")
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Boolean som_def = true;

        // Sound is on unless a saved false is read from the som file; a missing or unreadable file
        // keeps it on.
        mudar_som = new File(getFilesDir(), "som");
        if (mudar_som.exists()) {
            // Se ja foi guardada a preferencia de som
            try {
                FileInputStream inputStream = openFileInput("som");
                DataInputStream nivels = new DataInputStream(inputStream);

                // le os dados
                som_def = nivels.readBoolean();

                inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        actVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // 1/4 do volume
        if (som_def) {
            // A quarter of the current music volume as a fraction of its maximum: a current volume
            // of 8 out of a maximum of 16 gives 8 / 16 / 4 = 0.125.
            volume = actVolume / maxVolume / 4;
        } else {
            volume = 0;
        }

        // Makes the hardware volume keys adjust the music stream, which the card sounds play on.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        continuar = false;

        // Allows up to 10 sounds at once on the music stream.
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        carta_jogada = soundPool.load(this, R.raw.carta_jogada, 1);
        cartas_retiradas = soundPool.load(this, R.raw.cartas_retiradas, 1);

        Parceiro = getIntent().getIntExtra("Parceiro", 0);

        // Obtem localizacao
        int local = getIntent().getIntExtra("local", 0);

        // Para ver se esta partida ja' comecou
        Partida_em_curso = false;
        try {
            // jogo_em_curso_pro holds true while a deal is in progress. If the file is missing or
            // unreadable, Partida_em_curso stays false and a new deal starts.
            FileInputStream inputStream = openFileInput("jogo_em_curso_pro");
            DataInputStream guarda_ref = new DataInputStream(inputStream);

            // le os dados
            Partida_em_curso = guarda_ref.readBoolean();

            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // For a new deal the flag file is recreated holding true, so a later launch resumes this
        // deal. This activity only ever writes true to the file.
        if (!Partida_em_curso) {
            File jogo = new File(getFilesDir(), "jogo_em_curso_pro");
            jogo.setWritable(true);
            jogo.delete();

            // Para saber se vamos para jogar um novo jogo ou continuar um jogo anterior
            continuar = false;
            try {
                FileOutputStream outputStream = openFileOutput("jogo_em_curso_pro",
                        Context.MODE_PRIVATE);
                DataOutputStream jogo_novo = new DataOutputStream(outputStream);

                jogo_novo.writeBoolean(true);

                outputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Para saber se vamos para jogar um novo jogo ou continuar um jogo anterior
            continuar = true;

        }


        setContentView(R.layout.activity_mesa_de__jogo__pro);

        // Família de tipos de letras
        typeFace = Typeface.createFromAsset(getAssets(), "fonts/Calibri.ttf");

        // Obtem a dimensao do ecra em pixeis

        ecra = getWindowManager().getDefaultDisplay();
        // getSize gives the usable window area in pixels, which becomes widht and height.
        ecra.getSize(size);
        widht = size.x;
        height = size.y;

        // ANIMACOES

        esquerda = (ImageView) findViewById(R.id.Esquerda);
        frente = (ImageView) findViewById(R.id.Frente);
        direita = (ImageView) findViewById(R.id.Direita);

        Nós = (AutoResizeTextView) findViewById(R.id.Nos);
        Nós.setTypeface(typeFace);
        Nós.getLayoutParams().height = (int) (height / 24);
        Vós = (AutoResizeTextView) findViewById(R.id.Vos);
        Vós.setTypeface(typeFace);
        Vós.getLayoutParams().height = (int) (height / 24);
        aviso = (AutoResizeTextView) findViewById(R.id.aviso);
        aviso.getLayoutParams().height = (int) (height / 20);
        aviso.setTypeface(typeFace);
        // Views are placed throughout with animate().x and animate().y, so they glide to their
        // spots instead of jumping there.
        aviso.animate().y((float) (height / 1.8));
        aviso.setTextColor(getResources().getColor(R.color.yellow_g));
        aviso.getLayoutParams().width = (int) (widht);
        aviso.animate().x(0);
        aviso.setGravity(Gravity.CENTER);

        // CARTAS DO JOGADOR

        carta1 = (ImageView) findViewById(R.id.Carta1);
        carta2 = (ImageView) findViewById(R.id.Carta2);
        carta3 = (ImageView) findViewById(R.id.Carta3);
        carta4 = (ImageView) findViewById(R.id.Carta4);
        carta5 = (ImageView) findViewById(R.id.Carta5);
        carta6 = (ImageView) findViewById(R.id.Carta6);
        carta7 = (ImageView) findViewById(R.id.Carta7);
        carta8 = (ImageView) findViewById(R.id.Carta8);
        carta9 = (ImageView) findViewById(R.id.Carta9);
        carta10 = (ImageView) findViewById(R.id.Carta10);
        // inicializa o deck do jogador

        cartas_jogador.add(0, carta1);
        cartas_jogador.add(1, carta2);
        cartas_jogador.add(2, carta3);
        cartas_jogador.add(3, carta4);
        cartas_jogador.add(4, carta5);
        cartas_jogador.add(5, carta6);
        cartas_jogador.add(6, carta7);
        cartas_jogador.add(7, carta8);
        cartas_jogador.add(8, carta9);
        cartas_jogador.add(9, carta10);

        // TOPO

        trunfo_icon = (ImageView) findViewById(R.id.trunfo_icon);
        // A square icon just under one sixteenth of the height, placed at 8/9 of the width near
        // the top edge.
        trunfo_icon.getLayoutParams().height = (int) ((height / 16) * (0.95));
        trunfo_icon.getLayoutParams().width = trunfo_icon.getLayoutParams().height;
        trunfo_icon.animate().x((float) ((widht / 9) * 8.0));
        trunfo_icon.animate().y(height / 16 / 10);

        // DONO DO TRUNFO

        dono_do_trunfo = (ImageView) findViewById(R.id.dono_do_trunfo);
        dono_do_trunfo.getLayoutParams().height = (int) (height / 15);
        dono_do_trunfo.getLayoutParams().width = (int) (widht / 15);

        // Prepara o animado - altura e largura e ancora inicial - todos

        esquerda.getLayoutParams().height = (int) (height / 16 * 3.5);
        esquerda.getLayoutParams().width = (int) (widht / 9 * 2.5);
        frente.getLayoutParams().height = (int) (height / 16 * 3.5);
        frente.getLayoutParams().width = (int) (widht / 9 * 2.5);
        direita.getLayoutParams().height = (int) (height / 16 * 3.5);
        direita.getLayoutParams().width = (int) (widht / 9 * 2.5);

        // Starting positions are off screen: the left avatar beyond the left edge, the right one
        // beyond the right edge, the front one above the top.
        esquerda.setX(-widht);
        esquerda.animate().y((float) (height / 16 * 4.8));
        esquerda.bringToFront();
        direita.animate().y((float) (height / 16 * 4.8));
        direita.setX(widht);
        direita.bringToFront();
        frente.setY(-height);
        frente.setX((float) (widht / 9 * 3.0));
        frente.animate().x((float) (widht / 9 * 3.3));
        frente.bringToFront();

        // Play starts only when this short horizontal move of the front avatar ends, which is
        // after onCreate has finished laying out the views and creating the players.
        frente.animate().withEndAction(verifica_jogador_inicial);

        topo = (ImageView) findViewById(R.id.topo);
        topo.getLayoutParams().width = (int) (widht);
        topo.getLayoutParams().height = (int) (height / 16 * 1.13);
        topo.bringToFront();

        base = (ImageView) findViewById(R.id.base);
        base.getLayoutParams().width = (int) (widht);
        base.getLayoutParams().height = (int) (height / 16 * 4.1);
        // The bar is 4.1/16 of the height tall, but its top sits at height minus 4.05/16 of the
        // height, so 0.05/16 of it lies below the bottom edge.
        base.animate().y((float) (height - height / 16 * 4.05));
        base.bringToFront();


        // local selects the background of the bottom bar; a value outside 0 to 10 keeps the image
        // from the layout.
        switch (local) {
            case 0:
                base.setImageResource(R.drawable.cabo_verde_fundo);
                break;
            case 1:
                base.setImageResource(R.drawable.dili_fundo);
                break;
            case 2:
                base.setImageResource(R.drawable.bissau_fundo);
                break;
            case 3:
                base.setImageResource(R.drawable.maputo_fundo);
                break;
            case 4:
                base.setImageResource(R.drawable.luanda_fundo);
                break;
            case 5:
                base.setImageResource(R.drawable.rio_fundo);
                break;
            case 6:
                base.setImageResource(R.drawable.sao_paulo_fundo);
                break;
            case 7:
                base.setImageResource(R.drawable.acores_fundo);
                break;
            case 8:
                base.setImageResource(R.drawable.madeira_fundo);
                break;
            case 9:
                base.setImageResource(R.drawable.porto_fundo);
                break;
            case 10:
                base.setImageResource(R.drawable.lisboa_fundo);
                break;
        }


        // Animar as cartas dos participantes

        for (int i = 0; i < cartas_jogador.size(); i++) {
            if (i < 5) {
                cartas_jogador.get(i).getLayoutParams().height = ((int) height / 4) / 2;
                cartas_jogador.get(i).getLayoutParams().width = (int) widht / 7;

                cartas_jogador.get(i).animate().x((widht / 7) * (i + 1));
                cartas_jogador.get(i).animate().y((height / 4) * 3);

            } else {
                cartas_jogador.get(i).getLayoutParams().height = ((int) height / 4) / 2;
                cartas_jogador.get(i).getLayoutParams().width = (int) widht / 7;
                cartas_jogador.get(i).animate().x((widht / 7) * (i - 4));
                cartas_jogador.get(i).animate().y((height / 4) * (float) 3.5);
            }
            cartas_jogador.get(i).bringToFront();
        }

        // Nos

        Nós.animate().x((float) ((widht / 9.0) * 1.5));
        Nós.animate().y(height / 16 / 5);
        Nós.setTypeface(typeFace);

        // Dimensao do ecra

        float pixelsBar = 0;

        // Without a hardware menu key, the action bar height is added to the window height when
        // aspect_ratio is formed.
        Boolean tem_menu = ViewConfiguration.get(getBaseContext()).hasPermanentMenuKey();

        if (!tem_menu) {
            TypedValue tv = new TypedValue();
            if (Mesa_de_Jogo_Pro.this.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
            {
                pixelsBar = TypedValue.complexToDimensionPixelSize(tv.data,
                        getResources().getDisplayMetrics());
            }
        }

        float aspect_ratio = (height + pixelsBar) / widht;

        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        Display display = this.getWindowManager().getDefaultDisplay();

        int mWidthPixels = metrics.widthPixels;
        int mHeightPixels = metrics.heightPixels;

        // On API 14 to 16 the raw display size comes from hidden methods reached by reflection; on
        // 17 and later getRealSize is used. Any failure keeps the DisplayMetrics values.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            try
            {
                mWidthPixels = (Integer) Display.class
                        .getMethod("getRawWidth").invoke(display);
                mHeightPixels = (Integer) Display.class
                        .getMethod("getRawHeight").invoke(display);
            }
            catch (Exception ignored)
            {
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            try
            {
                Point realSize = new Point();
                Display.class.getMethod("getRealSize", Point.class).invoke(display, realSize);
                mWidthPixels = realSize.x;
                mHeightPixels = realSize.y;
            }
            catch (Exception ignored)
            {
            }
        }

        // Diagonal in inches from pixels and dpi: 1080 by 1920 pixels at 420 dpi gives sqrt(2.57^2
        // + 4.57^2), about 5.2 inches.
        double x = Math.pow(mWidthPixels/metrics.xdpi,2);
        double y = Math.pow(mHeightPixels/metrics.ydpi,2);
        double screenInches = Math.sqrt(x+y);

            Vós.animate().x((float) ((widht / 9.0) * 4.5));
            Vós.animate().y(height / 16 / 5);
            Vós.setTypeface(typeFace);


        // Para nao ficarem em baixo de outros jogadores

        Nós.bringToFront();
        Vós.bringToFront();
        trunfo_icon.bringToFront();


        // The three players must exist before the deal starts, since Sorteio and sorteioFinal
        // index jogador_PC. Play waits for the avatar animation to end, so this call always comes
        // first.
        criar_jogadores_pc();

    }

    // criar efeitos sonoros

    public void playSound(int soundID) {
        // Plays the sound once at the chosen volume on both channels, with priority 1, no loop and
        // normal rate.
        if (!plays) {
            soundPool.play(soundID, volume, volume, 1, 0, 1f);
        }
    }

    public void pauseSound(int soundID) {
        if (plays) {
            int pauser = soundPool.load(this, R.raw.carta_jogada, 1);
            soundPool.pause(pauser);
            plays = false;
        }
    }

    public void stopSound(int soundID) {
        if (plays) {
            int stopper = soundPool.load(this, R.raw.carta_jogada, 1);
            soundPool.stop(stopper);
            plays = false;
        }
    }


    // #############################################################
    //
    // AO CLICAR NO BOTÃO ATRÁS
    //
    // #############################################################

    @Override
    public void onBackPressed() {

        // So' permite se nao tiver uma jogada a decorrer

        if (!carta_clicada) {

            // Back is ignored while carta_clicada is set, that is while a trick animates or a
            // computer player still has to play. Otherwise the result asks the caller to continue,
            // with 60 and 60 as the points.
            Intent returnIntent = new Intent();
            returnIntent.putExtra("continuar", true);
            returnIntent.putExtra("nos", 60);
            returnIntent.putExtra("vos", 60);
            setResult(Activity.RESULT_OK, returnIntent);
            finish();

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Repeats the layout of the bottom bar and the card slots from onCreate each time the
        // activity resumes.
        base.getLayoutParams().width = (int) (widht);
        base.getLayoutParams().height = (int) (height / 16 * 4.1);
        base.animate().y((float) (height - height / 16 * 4.05));
        base.bringToFront();

        for (int i = 0; i < cartas_jogador.size(); i++) {
            if (i < 5) {
                cartas_jogador.get(i).getLayoutParams().height = ((int) height / 4) / 2;
                cartas_jogador.get(i).getLayoutParams().width = (int) widht / 7;
                cartas_jogador.get(i).animate().x((widht / 7) * (i + 1));
                cartas_jogador.get(i).animate().y((height / 4) * 3);
            } else {
                cartas_jogador.get(i).getLayoutParams().height = ((int) height / 4) / 2;
                cartas_jogador.get(i).getLayoutParams().width = (int) widht / 7;
                cartas_jogador.get(i).animate().x((widht / 7) * (i - 4));
                cartas_jogador.get(i).animate().y((height / 4) * (float) 3.5);
            }
            cartas_jogador.get(i).bringToFront();
        }
    }


    // Retira a carta de trunfo da mesa quando e' jogada

    public void retira_trunfo(Boolean ultima_carta, Boolean desbloquear_jogador, int tempo) {

        // Moves the face-up trump card from the table to the dealer seat's play spot when its
        // holder plays it, standing in for that seat's avatar view. tempo is the start delay in ms
        // that matches the seat's turn in the trick, 1000, 2000 or 3000. conta_maos 4 stops the
        // trick count and every conta_maos < 3 test, and trunfo_saiu tells Jogada_Terminada to
        // sweep this image instead of the dealer seat's view.
        conta_maos = 4;
        trunfo_saiu = true;


        trunfo_image.animate().withStartAction(som_carta_jogada);
        trunfo_image.animate().scaleXBy(1.25f);
        trunfo_image.animate().scaleYBy(1.25f);

        // The trump card always belongs to the dealer, so the dealer's seat decides where it goes.
        // When the user dealt, the user's own slot view carries the card, and the table image is
        // only hidden.
        switch (Quem_deu_Cartas) {
            case JOGADOR_HUMANO:
                trunfo_image.setVisibility(View.INVISIBLE);
                break;
            case DIREITA:

                // ultima_carta means this is the trick's last card, so its end decides the trick.
                // desbloquear_jogador means its end gives the turn back to the human.
                if (ultima_carta) {
                    trunfo_image.animate().withEndAction(animacaoSeguinte);
                }
                if (desbloquear_jogador) {
                    trunfo_image.animate().withEndAction(reactivar_jogador);
                }
                trunfo_image.animate().setStartDelay(tempo);
                trunfo_image.animate().x((float) (widht / 9.0 * 6.8));
                trunfo_image.animate().y((float) (height / 16 * 5.8));
                break;
            case FRENTE:
                trunfo_image.animate().setStartDelay(tempo);
                if (desbloquear_jogador) {
                    trunfo_image.animate().withEndAction(reactivar_jogador);
                }
                if (ultima_carta) {
                    trunfo_image.animate().withEndAction(animacaoSeguinte);
                }
                trunfo_image.animate().x((float) (widht / 2.3));
                trunfo_image.animate().y((float) (height / 16 * 2.5));
                break;
            case ESQUERDA:
                trunfo_image.animate().setStartDelay(tempo);
                if (desbloquear_jogador) {
                    trunfo_image.animate().withEndAction(reactivar_jogador);
                }
                if (ultima_carta) {
                    trunfo_image.animate().withEndAction(animacaoSeguinte);
                }
                trunfo_image.animate().x((float) (widht / 9.0 / 1.11));
                trunfo_image.animate().y((float) (height / 16 * 5.8));
                break;
        }
        // The dealer marker leaves the table together with the card.
        dono_do_trunfo.setVisibility(View.INVISIBLE);
    }

    // #############################################################
    //
    // FUNCAO CHAMADA POR CLICAR NA CARTA
    //
    // #############################################################

    public void Carta_Clicada(View view) {

        // Any click on a slot, even one that is refused, arms the quick-leave check in
        // onUserLeaveHint.
        interagiu = true;
        // A slot without a card tag has no card and is ignored.
        if (view.getTag() != null) {

        aviso.setVisibility(View.INVISIBLE);

        // While a trick animates or a computer player still has to play, carta_clicada is true and
        // clicks do nothing.
        if (!carta_clicada) {

            if (jogador_inicia) {

                // An empty computer hand while the user still holds cards means the state is
                // broken, so the deal is closed as a 60 to 60 split.
                if (jogador_PC.get(0).Mão.isEmpty() || jogador_PC.get(1).Mão.isEmpty() || jogador_PC.get(2)
                        .Mão.isEmpty())
                {

                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setMessage("A aplicacação encontrou um erro.. " +
                                    "Esta partida irá agora encerrar. Se o erro persisitir por favor " +
                                    "verifique se tem espaço em disco suficiente.").setTitle("Oooops!");
                            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    nos = 60;
                                    vos = 60;
                                    fechar_jogo();
                                }
                            });
                            AlertDialog dialog = builder.create();

                            try
                            {
                            dialog.show();
                            }
                            catch(WindowManager.BadTokenException e)
                            {
                            }


                } else {

                    // Clears the previous trick's state before the new Jogada_Pro fills it.
                    jogada = null;
                    cartas_jogadas = null;


                    // Locks the hand at once. Because the follow branch below tests carta_clicada,
                    // it also keeps that branch from running for this same click.
                    carta_clicada = true;

                    // carta clicada
                    carta = (ImageView) view;

                    // The clicked view is matched by identity against each slot field to set that
                    // slot's played flag.
                    if (carta == carta1)
                    {
                        carta1_usada = true;
                    }
                    if (carta == carta2) {
                        carta2_usada = true;
                    }
                    if (carta == carta3) {
                        carta3_usada = true;
                    }
                    if (carta == carta4) {
                        carta4_usada = true;
                    }
                    if (carta == carta5) {
                        carta5_usada = true;
                    }
                    if (carta == carta6) {
                        carta6_usada = true;
                    }
                    if (carta == carta7) {
                        carta7_usada = true;
                    }
                    if (carta == carta8) {
                        carta8_usada = true;
                    }
                    if (carta == carta9) {
                        carta9_usada = true;
                    }
                    if (carta == carta10) {
                        carta10_usada = true;
                    }

                    // Cria uma animacao

                    carta.bringToFront();
                    carta.animate().start();
                    carta.animate().withStartAction(som_carta_jogada);
                    carta.animate().scaleXBy(1f);
                    carta.animate().scaleYBy(1f);

// DIMENSOES DO ECRA

                    float pixelsBar = 0;

                    Boolean tem_menu = ViewConfiguration.get(getBaseContext()).hasPermanentMenuKey();

                    if (!tem_menu) {
                        TypedValue tv = new TypedValue();
                        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
                        {
                            pixelsBar = TypedValue.complexToDimensionPixelSize(tv.data,
                                    getResources()
                                            .getDisplayMetrics());
                        }
                    }

                    // Adds an extra scale when (height + action bar) / widht equals one of four
                    // ratios exactly as a float. For example (1280 + 0) / 800 gives the same float
                    // as 16 / 10, so such a screen with a menu key takes the 16:10 branch.
                    float aspect_ratio = (height + pixelsBar) / widht;
                    final float aspect_3_2 = (float) 3 / 2;
                    final float aspect_4_3 = (float) 4 / 3;
                    final float aspect_5_3 = (float) 5 / 3;
                    final float aspect_16_10 = (float) 16 / 10;

                    if(aspect_ratio == aspect_3_2)
                    {
                        carta.animate().scaleXBy(0.9F);
                        carta.animate().scaleYBy(0.9F);
                    }
                    if(aspect_ratio == aspect_4_3)
                    {
                        carta.animate().scaleXBy(0.7F);
                        carta.animate().scaleYBy(0.7F);
                    }
                    if(aspect_ratio == aspect_5_3 || aspect_ratio == aspect_16_10)
                    {
                        carta.animate().scaleXBy(0.9F);
                        carta.animate().scaleYBy(0.9F);
                    }


                    // Move carta clicada no centro do ecra
                    carta.animate().x(widht / 2 - carta.getLayoutParams().width / 2);
                    carta.animate().y((float) (height / 4 * 2.2));

                    // Deteta se o trunfo saiu
                    if (carta.getTag() == carta_trunfo && conta_maos<3) {
                        conta_maos = 4;
                        // esconde o trunfo
                        trunfo_image.setVisibility(View.INVISIBLE);
                        dono_do_trunfo.setVisibility(View.INVISIBLE);
                    }

                    carta_origem = (Carta) carta.getTag();

                    // Inicia uma jogada nova
                    jogada = new Jogada_Pro((Carta) carta.getTag(), jogador_PC, JOGADOR_HUMANO, trunfo, cartas_saidas);
                    cartas_jogadas = jogada.iniciar_jogada();
                    // Remove a carta ao jogador humano
                    Jogador_Humano.remove(carta.getTag());

                    // CARTAS JOGADAS PELOS JOGADORES PC
                    // AO COMPLETAR A ANIMACAO DA ULTIMA CARTA TERMINA A JOGADA

                    if (cartas_jogadas.get(1) == carta_trunfo && conta_maos<3) {
                        retira_trunfo(false, false, 1000);
                    } else {
                        direita.animate().withStartAction(som_carta_jogada);

                        direita.animate().setStartDelay(1000);
                        direita.setImageResource(cartas_jogadas.get(1).getImage());
                        direita.animate().x((float) (widht / 9.0 * 6.2));
                    }


                    if (cartas_jogadas.get(2) == carta_trunfo && conta_maos<3) {
                        retira_trunfo(false, false, 2000);
                    } else {
                        frente.animate().withStartAction(som_carta_jogada);
                        frente.animate().setStartDelay(2000);
                        frente.setImageResource(cartas_jogadas.get(2).getImage());
                        frente.animate().y((float) (height / 16 * 1.5));
                    }

                    if (cartas_jogadas.get(3) == carta_trunfo && conta_maos<3) {
                        // Left plays last, so the end of its animation, or of the trump image's,
                        // starts animacaoSeguinte.
                        retira_trunfo(true, false, 3000);
                    } else {
                        esquerda.animate().withStartAction(som_carta_jogada);
                        esquerda.animate().setStartDelay(3000);
                        esquerda.setImageResource(cartas_jogadas.get(3).getImage());
                        esquerda.animate().x((float) (widht / 9.0 / 3.0));
                        esquerda.animate().withEndAction(animacaoSeguinte);
                    }
                }
            }

            // Follow branch, used when a computer player led and the user answers.
            if (!carta_clicada && !jogador_inicia) {

                int cartas_do_naipe = 0;

                carta = (ImageView) view;

                // Conta as cartas do naipe jogado na mao do jogador

                for (int i = 0; i < Jogador_Humano.size(); i++) {
                    // The led card is cartas_jogadas.get(indice_jogador_pc + 1), because the
                    // leader's seat is its index plus one.
                    if (Jogador_Humano.get(i).getNaipe() == cartas_jogadas.get(indice_jogador_pc + 1)
                            .getNaipe()) {
                        cartas_do_naipe++;
                    }
                }

                // Follow-suit rule: an off-suit card is refused while the hand still holds the led
                // suit. Holding two hearts against a heart lead, a click on a club is refused;
                // holding no hearts, any card is accepted.
                if (((Carta) carta.getTag()).getNaipe() != cartas_jogadas.get(indice_jogador_pc + 1)
                        .getNaipe()
                        && cartas_do_naipe > 0) {
                    aviso.getLayoutParams().height = (int) (height / 12);
                    aviso.setText("Por favor jogue uma carta do mesmo naipe");
                    aviso.setVisibility(View.VISIBLE);

                    // Frames the leader's card in yellow. Index plus one gives the seat: 0 is
                    // right, 1 is front, 2 is left.
                    switch (indice_jogador_pc) {
                        case 0:
                            direita.setPadding(2, 2, 2, 2);
                            direita.setBackgroundColor(Color.YELLOW);
                            break;
                        case 1:
                            frente.setPadding(2, 2, 2, 2);
                            frente.setBackgroundColor(Color.YELLOW);
                            break;
                        case 2:
                            esquerda.setPadding(2, 2, 2, 2);
                            esquerda.setBackgroundColor(Color.YELLOW);
                            break;
                    }
                    // Returns without locking the hand, so the user can pick another card.
                    return;
                }

                // The hand locks only once the card has passed the suit check.
                carta_clicada = true;

                // Marca a carta como usada

                if (carta == carta1) {
                    carta1_usada = true;
                }
                if (carta == carta2) {
                    carta2_usada = true;
                }
                if (carta == carta3) {
                    carta3_usada = true;
                }
                if (carta == carta4) {
                    carta4_usada = true;
                }
                if (carta == carta5) {
                    carta5_usada = true;
                }
                if (carta == carta6) {
                    carta6_usada = true;
                }
                if (carta == carta7) {
                    carta7_usada = true;
                }
                if (carta == carta8) {
                    carta8_usada = true;
                }
                if (carta == carta9) {
                    carta9_usada = true;
                }
                if (carta == carta10) {
                    carta10_usada = true;
                }

                // Cria uma animacao

                carta.bringToFront();
                carta.animate().withStartAction(som_carta_jogada);
                carta.animate().scaleXBy(1f);
                carta.animate().scaleYBy(1f);

// DIMENSOES DO ECRA

                float pixelsBar = 0;

                Boolean tem_menu = ViewConfiguration.get(getBaseContext()).hasPermanentMenuKey();

                if (!tem_menu) {
                    TypedValue tv = new TypedValue();
                    if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
                    {
                        pixelsBar = TypedValue.complexToDimensionPixelSize(tv.data,
                                getResources()
                                        .getDisplayMetrics());
                    }
                }

                float aspect_ratio = (height + pixelsBar) / widht;
                final float aspect_3_2 = (float) 3 / 2;
                final float aspect_4_3 = (float) 4 / 3;
                final float aspect_5_3 = (float) 5 / 3;
                final float aspect_16_10 = (float) 16 / 10;

                if(aspect_ratio == aspect_3_2)
                {
                    carta.animate().scaleXBy(0.9F);
                    carta.animate().scaleYBy(0.9F);
                }
                if(aspect_ratio == aspect_4_3)
                {
                    carta.animate().scaleXBy(0.7F);
                    carta.animate().scaleYBy(0.7F);
                }
                if(aspect_ratio == aspect_5_3 || aspect_ratio == aspect_16_10)
                {
                    carta.animate().scaleXBy(0.9F);
                    carta.animate().scaleYBy(0.9F);
                }

                // Move carta clicada no centro do ecra
                carta.animate().x(widht / 2 - carta.getLayoutParams().width / 2);
                carta.animate().y((float) (height / 4 * 2.2));

                // Deteta se o trunfo saiu
                if (carta.getTag() == carta_trunfo) {
                    conta_maos = 4;
                    // esconde o trunfo
                    trunfo_image.setVisibility(View.INVISIBLE);
                    dono_do_trunfo.setVisibility(View.INVISIBLE);
                }

                // Continua a jogada

                cartas_jogadas = jogada_do_pc.continuar_jogada((Carta) carta.getTag());

                aviso.setVisibility(View.INVISIBLE);

                // Zero padding removes the 2-pixel frame that the follow-suit warning may have
                // set.
                esquerda.setPadding(0, 0, 0, 0);
                frente.setPadding(0, 0, 0, 0);
                direita.setPadding(0, 0, 0, 0);

                // A transparent background removes the yellow highlight.
                esquerda.setBackgroundColor(Color.TRANSPARENT);
                frente.setBackgroundColor(Color.TRANSPARENT);
                direita.setBackgroundColor(Color.TRANSPARENT);

                // Remove a carta ao jogador humano
                Jogador_Humano.remove(carta.getTag());

                // CARTAS QUE FALTAM JOGAR
                // AO COMPLETAR A ANIMACAO DA ULTIMA CARTA TERMINA A JOGADA

                switch (indice_jogador_pc) {
                    case 0:
                        carta.animate().withEndAction(animacaoSeguinte);
                        break;
                    case 1:
                        if (cartas_jogadas.get(1) == carta_trunfo && conta_maos<3) {
                            retira_trunfo(true, false, 1000);
                        } else {
                            direita.animate().withStartAction(som_carta_jogada);
                            direita.animate().setStartDelay(1000);
                            direita.setImageResource(cartas_jogadas.get(1).getImage());
                            direita.animate().x((float) (widht / 9.0 * 6.2));
                            direita.animate().withEndAction(animacaoSeguinte);
                        }
                        break;
                    case 2:

                        if (cartas_jogadas.get(1) == carta_trunfo && conta_maos<3) {
                            retira_trunfo(false, false, 1000);
                        } else {
                            direita.animate().withStartAction(som_carta_jogada);
                            direita.animate().setStartDelay(1000);
                            direita.setImageResource(cartas_jogadas.get(1).getImage());
                            direita.animate().x((float) (widht / 9.0 * 6.2));
                        }

                        if (cartas_jogadas.get(2) == carta_trunfo && conta_maos<3) {
                            retira_trunfo(true, false, 2000);
                        } else {
                            frente.animate().setStartDelay(2000);
                            frente.animate().withStartAction(som_carta_jogada);
                            frente.setImageResource(cartas_jogadas.get(2).getImage());
                            frente.animate().y((float) (height / 16 * 1.5));
                            frente.animate().withEndAction(animacaoSeguinte);
                        }


                        break;
                }
            }
        }}
    }

    // METODO QUE INICIA A JOGADA DE UM JOGADOR PC

    public void pc_inicia(int jogador_pc) {

        // Starts a trick led by computer player jogador_pc (0 right, 1 front, 2 left) and plays
        // every card before the user's turn; the last of those animations ends with
        // reactivar_jogador. An empty leader hand means all ten tricks are done, so the deal
        // closes.
        cartas_jogadas = null;

        if (jogador_PC.get(jogador_pc).Mão.isEmpty()) {
            // O JOGO TERMINOU
            fechar_jogo();
        } else {
            Carta carta;
            switch (jogador_pc) {
                case 0:

                    // The other three hands must still hold cards; otherwise the error dialog
                    // closes the deal as a 60 to 60 split.
                    if (!jogador_PC.get(1).Mão.isEmpty() && !jogador_PC.get(2).Mão.isEmpty() &&
                            !Jogador_Humano.isEmpty()) {

                        // The leader picks its card knowing the cards already out and the trump
                        // suit.
                        carta = jogador_PC.get(0).iniciar_jogada
                                (cartas_saidas, trunfo);

                        // Guarda a carta de origem para decidir,
                        // se e' necessario ou nao corte e
                        // quem tem qualidade para fazer o corte
                        carta_origem = carta;

                        // Jogador PC joga um trunfo
                        if (carta == carta_trunfo && conta_maos<3) {

                            conta_maos = 4;
                            retira_trunfo(false, false, 1000);
                            dono_do_trunfo.setVisibility(View.INVISIBLE);
                        } else {
                            direita.animate().withStartAction(som_carta_jogada);
                            direita.animate().setStartDelay(1000);
                            direita.setImageResource(carta.getImage());
                            direita.animate().x((float) (widht / 9.0 * 6.2));
                        }

                        // inicia uma jogada nova
                        jogada_do_pc = new Jogada_Pro(carta, jogador_PC, DIREITA, trunfo, cartas_saidas);
                        // The Jogada_Pro for a right lead. iniciar_jogada fills the seats up to
                        // the user, here front (2) and left (3), in the seat-indexed list.
                        cartas_jogadas = jogada_do_pc.iniciar_jogada();

                        // define o proximo jogador a jogar
                        indice_jogador_pc = 0;

                        // indice_jogador_pc is recorded so that animacaoSeguinte uses jogada_do_pc
                        // and the user's click reads the led card at get(1).
                        if (cartas_jogadas.get(2) == carta_trunfo && conta_maos<3) {
                            retira_trunfo(false, false, 2000);
                        } else {
                            frente.animate().withStartAction(som_carta_jogada);
                            frente.animate().setStartDelay(2000);
                            frente.setImageResource(cartas_jogadas.get(2).getImage());
                            frente.animate().y((float) (height / 16 * 1.5));
                        }

                        if (cartas_jogadas.get(3) == carta_trunfo && conta_maos<3) {
                            // Left is the last seat before the user, so the end of its card's
                            // animation gives the turn to the user.
                            retira_trunfo(false, true, 3000);
                        } else {
                            // CARTA JOGADA - ao terminar reactiva o jogador humano
                            esquerda.animate().withStartAction(som_carta_jogada);
                            esquerda.animate().setStartDelay(3000);
                            esquerda.setImageResource(cartas_jogadas.get(3).getImage());
                            esquerda.animate().x((float) (widht / 9.0 / 3.0));
                            esquerda.animate().withEndAction(reactivar_jogador);
                        }
                    } else {

                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("A aplicacação encontrou um erro.. " +
                                "Esta partida irá agora encerrar. Se o erro persisitir por favor " +
                                "verifique se tem espaço em disco suficiente.").setTitle("Oooops!");
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                nos = 60;
                                vos = 60;
                                fechar_jogo();
                            }
                        });
                        AlertDialog dialog = builder.create();

                        try
                        {
                            dialog.show();
                        }
                        catch(WindowManager.BadTokenException e)
                        {
                        }

                    }
                    break;
                case 1:
                    if (!jogador_PC.get(0).Mão.isEmpty() && !jogador_PC.get(2).Mão.isEmpty() &&
                            !Jogador_Humano.isEmpty()) {

                        carta = jogador_PC.get(1).iniciar_jogada(cartas_saidas, trunfo);
                        carta_origem = carta;

                        // Jogador PC joga um trunfo
                        if (carta == carta_trunfo && conta_maos<3) {
                            conta_maos = 4;
                            retira_trunfo(false, false, 1000);
                            dono_do_trunfo.setVisibility(View.INVISIBLE);
                        } else {
                            frente.animate().withStartAction(som_carta_jogada);
                            frente.animate().setStartDelay(1000);
                            frente.setImageResource(carta.getImage());
                            frente.animate().y((float) (height / 16 * 1.5));
                        }
                        // Inicia uma jogada nova
                        jogada_do_pc = new Jogada_Pro(carta, jogador_PC, FRENTE, trunfo, cartas_saidas);
                        // For a front lead, iniciar_jogada fills left (3) before the user; right
                        // plays after the user, in Carta_Clicada.
                        cartas_jogadas = jogada_do_pc.iniciar_jogada();
                        // define o proximo jogador a jogar
                        indice_jogador_pc = 1;

                        if (cartas_jogadas.get(3) == carta_trunfo && conta_maos<3) {
                            retira_trunfo(false, true, 2000);
                            return;
                        } else {
                            // CARTA JOGADA
                            // AO COMPLETAR A ANIMACAO DA CARTA REACTIVA O JOGADOR
                            esquerda.animate().withStartAction(som_carta_jogada);
                            esquerda.animate().setStartDelay(2000);
                            esquerda.setImageResource(cartas_jogadas.get(3).getImage());
                            esquerda.animate().x((float) (widht / 9.0 / 3.0));
                            esquerda.animate().withEndAction(reactivar_jogador);
                        }
                    } else {

                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("A aplicacação encontrou um erro.. " +
                                "Esta partida irá agora encerrar. Se o erro persisitir por favor " +
                                "verifique se tem espaço em disco suficiente.").setTitle("Oooops!");
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                nos = 60;
                                vos = 60;
                                fechar_jogo();
                            }
                        });
                        AlertDialog dialog = builder.create();

                        try
                        {
                            dialog.show();
                        }
                        catch(WindowManager.BadTokenException e)
                        {
                        }

                    }
                    break;
                case 2:
                    if (!jogador_PC.get(0).Mão.isEmpty() && !jogador_PC.get(1).Mão.isEmpty() &&
                            !Jogador_Humano.isEmpty()) {

                        carta = jogador_PC.get(2).iniciar_jogada(cartas_saidas, trunfo);
                        carta_origem = carta;

                        // Jogador PC joga um trunfo
                        if (carta == carta_trunfo && conta_maos<3) {
                            // Left leads and the user plays next, so the end of the lead's own
                            // animation unlocks the hand, whether the trump image or the avatar
                            // carries the card.
                            conta_maos = 4;
                            retira_trunfo(false, true, 1000);
                            dono_do_trunfo.setVisibility(View.INVISIBLE);
                        } else {
                            esquerda.animate().withStartAction(som_carta_jogada);
                            esquerda.animate().setStartDelay(1000);
                            esquerda.setImageResource(carta.getImage());
                            esquerda.animate().x((float) (widht / 9.0 / 3.0));
                            esquerda.animate().withEndAction(reactivar_jogador);
                        }

                        // Inicia uma jogada nova
                        jogada_do_pc = new Jogada_Pro(carta, jogador_PC, ESQUERDA, trunfo, cartas_saidas);
                        // The Jogada_Pro is built after the animation is queued. Its end action
                        // runs later, so jogada_do_pc is ready by the time the user can click.
                        cartas_jogadas = jogada_do_pc.iniciar_jogada();
                        // define o proximo jogador a jogar
                        indice_jogador_pc = 2;
                    } else {

                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("A aplicacação encontrou um erro.. " +
                                "Esta partida irá agora encerrar. Se o erro persisitir por favor " +
                                "verifique se tem espaço em disco suficiente.").setTitle("Oooops!");
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                nos = 60;
                                vos = 60;
                                fechar_jogo();
                            }
                        });
                        AlertDialog dialog = builder.create();

                        try
                        {
                            dialog.show();
                        }
                        catch(WindowManager.BadTokenException e)
                        {
                        }
                    }
                    break;
            }
        }
    }

    // METODO QUE FECHA O JOGO

    public void fechar_jogo() {


        // Deletes each per-deal save file that exists. jogo_guardado_pro is not among them, so the
        // next deal's baralho can still read the last snapshot's cartas_saidas.
        score = new File(getFilesDir(), "score_pro");
        carta_trunfo_guardado = new File(getFilesDir(), "carta_trunfo_pro");
        cartas_jogador_guardado = new File(getFilesDir(), "cartas_jogador_pro");
        pcs = new File(getFilesDir(), "jogadores_pc_pro");
        pc0 = new File(getFilesDir(), "mao_jogador_pc_0_pro");
        pc1 = new File(getFilesDir(), "mao_jogador_pc_1_pro");
        pc2 = new File(getFilesDir(), "mao_jogador_pc_2_pro");
        jogada_guardada = new File(getFilesDir(), "jogada_em_curso_pro");
        jogador_humano_inicia = new File(getFilesDir(), "jogador_humano_inicia_pro");
        jogador_pc_inicia = new File(getFilesDir(), "jogador_pc_inicia_pro");
        cartas_saidas_guardadas = new File(getFilesDir(), "cartas_saidas_pro");
        quem_deu_cartas = new File(getFilesDir(), "quem_deu_cartas_pro");
        conta_maos_guardado = new File(getFilesDir(), "conta_maos_pro");
        carta1_guarda = new File(getFilesDir(), "carta1_pro");
        carta2_guarda = new File(getFilesDir(), "carta2_pro");
        carta3_guarda = new File(getFilesDir(), "carta3_pro");
        carta4_guarda = new File(getFilesDir(), "carta4_pro");
        carta5_guarda = new File(getFilesDir(), "carta5_pro");
        carta6_guarda = new File(getFilesDir(), "carta6_pro");
        carta7_guarda = new File(getFilesDir(), "carta7_pro");
        carta8_guarda = new File(getFilesDir(), "carta8_pro");
        carta9_guarda = new File(getFilesDir(), "carta9_pro");
        carta10_guarda = new File(getFilesDir(), "carta10_pro");
        zero_trunfos = new File(getFilesDir(), "sem_trunfos_pro");

        if (score.exists()) {
            score.delete();
        }

        if (cartas_jogador_guardado.exists()) {
            cartas_jogador_guardado.delete();
        }

        if (carta_trunfo_guardado.exists()) {
            carta_trunfo_guardado.delete();
        }

        if (pcs.exists()) {
            pcs.delete();
        }

        if (pc0.exists()) {
            pc0.delete();
        }
        if (pc1.exists()) {
            pc1.delete();
        }
        if (pc2.exists()) {
            pc2.delete();
        }

        if (jogada_guardada.exists()) {
            jogada_guardada.delete();
        }
        if (jogador_humano_inicia.exists()) {
            jogador_humano_inicia.delete();
        }
        if (jogador_pc_inicia.exists()) {
            jogador_pc_inicia.delete();
        }

        if (cartas_saidas_guardadas.exists()) {
            cartas_saidas_guardadas.delete();
        }
        if (quem_deu_cartas.exists()) {
            quem_deu_cartas.delete();
        }
        if (conta_maos_guardado.exists()) {
            conta_maos_guardado.delete();
        }

        if (carta1_guarda.exists()) {
            carta1_guarda.delete();
        }
        if (carta2_guarda.exists()) {
            carta2_guarda.delete();
        }
        if (carta3_guarda.exists()) {
            carta3_guarda.delete();
        }
        if (carta4_guarda.exists()) {
            carta4_guarda.delete();
        }
        if (carta5_guarda.exists()) {
            carta5_guarda.delete();
        }
        if (carta6_guarda.exists()) {
            carta6_guarda.delete();
        }
        if (carta7_guarda.exists()) {
            carta7_guarda.delete();
        }
        if (carta8_guarda.exists()) {
            carta8_guarda.delete();
        }
        if (carta9_guarda.exists()) {
            carta9_guarda.delete();
        }
        if (carta10_guarda.exists()) {
            carta10_guarda.delete();
        }
        if (zero_trunfos.exists()) {
            zero_trunfos.delete();
        }

        // Antes de fechar o jogo, atualiza o jogador inicial.

        File inicio = new File(getFilesDir(), "jogador_inicia_rodada_pro");
        inicio.delete();

        // Advances the starting seat for the next deal, 0 to 1 to 2 to 3, with 3 wrapping back to
        // 0.
        if (jogador_inicia_jogada < 3) {
            jogador_inicia_jogada++;
            try {
                FileOutputStream outputStream = openFileOutput("jogador_inicia_rodada_pro",
                        Context.MODE_PRIVATE);
                DataOutputStream jogador = new DataOutputStream(outputStream);
                jogador.writeInt(jogador_inicia_jogada);

                outputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            jogador_inicia_jogada = 0;
            try {
                FileOutputStream outputStream = openFileOutput("jogador_inicia_rodada_pro",
                        Context.MODE_PRIVATE);
                DataOutputStream jogador = new DataOutputStream(outputStream);
                jogador.writeInt(jogador_inicia_jogada);

                outputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // DEVOLVE O RESULTADO A ACTIVIDADE PAI

        Intent returnIntent = new Intent();
        // continuar false tells the caller that the deal is over; nos, vos and sem_trunfos carry
        // its results.
        returnIntent.putExtra("continuar", false);
        returnIntent.putExtra("nos", nos);
        returnIntent.putExtra("vos", vos);
        returnIntent.putExtra("sem_trunfos", sem_trunfos);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }


    private ImageView topo;

    private ImageView base;

    private File cartas_jogador_guardado;

    // Termina a jogada: atualiza cortes, pontos e retira as cartas da mesa

    public void Jogada_Terminada(ImageView carta, int indice_carta) {

        // Runs once per trick, from animacaoSeguinte. carta is the user's played slot view and
        // indice_carta is the winning seat. It records off-suit plays for the computer players,
        // adds the four cards to cartas_saidas, scores them for the winning team, and sweeps the
        // trick toward the winner. It then chains the next lead through Reset or Reset0 to Reset2
        // and saves the game.
        topo.bringToFront();
        Nós.bringToFront();
        Vós.bringToFront();
        trunfo_icon.bringToFront();
        base.bringToFront();

        for (int i = 0; i < cartas_jogador.size(); i++) {
            if (cartas_jogador.get(i) == carta) {
                // nao faz nada
            } else {
                cartas_jogador.get(i).bringToFront();
            }
        }

        // Atualiza os jogadores PC sobre os naipes cortados

        for (int i = 0; i < cartas_jogadas.size(); i++) {

            // i is the seat of cartas_jogadas.get(i). A card whose suit differs from carta_origem
            // belongs to a seat that did not follow suit, and the flags set are those for the led
            // suit.
            switch (i) {
                case JOGADOR_HUMANO:
                    // The front partner, index 1, is first given the suit of the user's card with
                    // false, then given it again with true when that card was off suit.
                    jogador_PC.get(1).setParceiroNaipe(cartas_jogadas.get(0).getNaipe(), false);

                    if (cartas_jogadas.get(i).getNaipe() != carta_origem.getNaipe()) {
                        jogador_PC.get(1).setParceiroNaipe(cartas_jogadas.get(0).getNaipe(), true);
                        // When the user does not follow, the right and left opponents record it as
                        // an opponent's gap, and the partner records it as its partner's.
                        if (carta_origem.getNaipe() == CORACOES) {
                            jogador_PC.get(0).adversário_corte_copas = true;
                            jogador_PC.get(2).adversário_corte_copas = true;
                            jogador_PC.get(1).parceiro_corte_copas = true;
                        }
                        if (carta_origem.getNaipe() == OUROS) {
                            jogador_PC.get(0).adversário_corte_ouros = true;
                            jogador_PC.get(2).adversário_corte_ouros = true;
                            jogador_PC.get(1).parceiro_corte_ouros = true;
                        }
                        if (carta_origem.getNaipe() == PAUS) {
                            jogador_PC.get(0).adversário_corte_paus = true;
                            jogador_PC.get(2).adversário_corte_paus = true;
                            jogador_PC.get(1).parceiro_corte_paus = true;
                        }
                        if (carta_origem.getNaipe() == ESPADAS) {
                            jogador_PC.get(0).adversário_corte_espadas = true;
                            jogador_PC.get(2).adversário_corte_espadas = true;
                            jogador_PC.get(1).parceiro_corte_espadas = true;
                        }
                    }
                    break;
                case DIREITA:
                    // Right (index 0) off suit: its partner, left (index 2), records a partner
                    // gap, and front (index 1) records an opponent gap.
                    if (cartas_jogadas.get(i).getNaipe() != carta_origem.getNaipe()) {
                        if (carta_origem.getNaipe() == CORACOES) {
                            jogador_PC.get(2).parceiro_corte_copas = true;
                            jogador_PC.get(1).adversário_corte_copas = true;
                        }
                        if (carta_origem.getNaipe() == OUROS) {
                            jogador_PC.get(2).parceiro_corte_ouros = true;
                            jogador_PC.get(1).adversário_corte_ouros = true;
                        }
                        if (carta_origem.getNaipe() == PAUS) {
                            jogador_PC.get(2).parceiro_corte_paus = true;
                            jogador_PC.get(1).adversário_corte_paus = true;
                        }
                        if (carta_origem.getNaipe() == ESPADAS) {
                            jogador_PC.get(2).parceiro_corte_espadas = true;
                            jogador_PC.get(1).adversário_corte_espadas = true;
                        }
                    }
                    break;
                case FRENTE:
                    // Front (index 1) off suit: both opponents record it. The user is front's
                    // partner and keeps no flags.
                    if (cartas_jogadas.get(i).getNaipe() != carta_origem.getNaipe()) {
                        if (carta_origem.getNaipe() == CORACOES) {
                            jogador_PC.get(0).adversário_corte_copas = true;
                            jogador_PC.get(2).adversário_corte_copas = true;
                        }
                        if (carta_origem.getNaipe() == OUROS) {
                            jogador_PC.get(0).adversário_corte_ouros = true;
                            jogador_PC.get(2).adversário_corte_ouros = true;
                        }
                        if (carta_origem.getNaipe() == PAUS) {
                            jogador_PC.get(0).adversário_corte_paus = true;
                            jogador_PC.get(2).adversário_corte_paus = true;
                        }
                        if (carta_origem.getNaipe() == ESPADAS) {
                            jogador_PC.get(0).adversário_corte_espadas = true;
                            jogador_PC.get(2).adversário_corte_espadas = true;
                        }
                    }
                    break;
                case ESQUERDA:
                    // Left (index 2) off suit: its partner, right, records a partner gap, and
                    // front records an opponent gap.
                    if (cartas_jogadas.get(i).getNaipe() != carta_origem.getNaipe()) {
                        if (carta_origem.getNaipe() == CORACOES) {
                            jogador_PC.get(0).parceiro_corte_copas = true;
                            jogador_PC.get(1).adversário_corte_copas = true;
                        }
                        if (carta_origem.getNaipe() == OUROS) {
                            jogador_PC.get(0).parceiro_corte_ouros = true;
                            jogador_PC.get(1).adversário_corte_ouros = true;
                        }
                        if (carta_origem.getNaipe() == PAUS) {
                            jogador_PC.get(0).parceiro_corte_paus = true;
                            jogador_PC.get(1).adversário_corte_paus = true;
                        }
                        if (carta_origem.getNaipe() == ESPADAS) {
                            jogador_PC.get(0).parceiro_corte_espadas = true;
                            jogador_PC.get(1).adversário_corte_espadas = true;
                        }
                    }
                    break;
            }
        }

        // Winner by seat: a win by seat 0 or 2 scores for nos, by seat 1 or 3 for vos. The winner
        // also becomes the next leader.
        switch (indice_carta) {
            case JOGADOR_HUMANO:
                // actualiza o deck de cartas jogadas
                for (int i = 0; i < cartas_jogadas.size(); i++) {
                    // All four cards join cartas_saidas, whoever won, so after ten tricks it holds
                    // the 40 cards in the order played.
                    cartas_saidas.add(cartas_jogadas.get(i));
                }
                // ganhou jogada - guarda na memoria do jogador humano
                cartas_ganhas_nos.addAll(cartas_jogadas);
                // Contabiliza pontos ganhos
                for (int i = 0; i < cartas_jogadas.size(); i++) {
                    // Card points: ace 11, seven 10, king 4, jack 3, queen 2, all others 0. A
                    // trick of ace, seven, king and a two is worth 25.
                    switch (cartas_jogadas.get(i).get_Tipo_Carta()) {
                        case QUATRO:
                            break;
                        case CINCO:
                            break;
                        case SEIS:
                            break;
                        case SETE:
                            nos = nos + 10;
                            break;
                        case REI:
                            nos = nos + 4;
                            break;
                        case VALETE:
                            nos = nos + 3;
                            break;
                        case RAINHA:
                            nos = nos + 2;
                            break;
                        case AS:
                            nos = nos + 11;
                            break;
                        case DOIS:
                            break;
                        case TRES:
                            break;
                    }
                }

                // The user leads next, and Reset unlocks the hand.
                jogador_inicia = true;

                // After a one-second pause, the trick is swept toward the winner, here off the
                // bottom edge for the user.
                carta.animate().withStartAction(som_cartas_retiradas);
                carta.animate().setStartDelay(1000);
                carta.animate().x((float) (widht / 2.9));
                carta.animate().y(height + carta.getHeight());

                // If the trump left the table this trick, its image lies where the dealer seat's
                // card would be, so the image is swept instead of that seat's view.
                if (trunfo_saiu && Quem_deu_Cartas == ESQUERDA) {
                    trunfo_image.animate().setStartDelay(1000);
                    trunfo_image.animate().x((float) (widht / 2.9));
                    trunfo_image.animate().y(height + carta.getHeight());
                    trunfo_saiu = false;
                } else {
                    esquerda.animate().setStartDelay(1000);
                    esquerda.animate().x((float) (widht / 2.9));
                    esquerda.animate().y(height + carta.getHeight());
                }

                if (trunfo_saiu && Quem_deu_Cartas == DIREITA) {
                    trunfo_image.animate().setStartDelay(1000);
                    trunfo_image.animate().x((float) (widht / 2.9));
                    trunfo_image.animate().y(height + carta.getHeight());
                    trunfo_saiu = false;
                } else {
                    direita.animate().setStartDelay(1000);
                    direita.animate().x((float) (widht / 2.9));
                    direita.animate().y(height + carta.getHeight());
                }

                if (trunfo_saiu && Quem_deu_Cartas == FRENTE) {
                    trunfo_image.animate().setStartDelay(1000);
                    trunfo_image.animate().x((float) (widht / 2.9));
                    trunfo_image.animate().y(height + carta.getHeight());
                    trunfo_saiu = false;
                    // The front sweep, or the trump image's when front dealt, carries the end
                    // action, so Reset runs once per trick.
                    trunfo_image.animate().withEndAction(Reset);
                } else {
                    frente.animate().setStartDelay(1000);
                    frente.animate().x((float) (widht / 2.9));
                    frente.animate().y(height + carta.getHeight());
                    frente.animate().withEndAction(Reset);
                }
                break;

            case DIREITA:
                // actualiza o deck de cartas jogadas
                for (int i = 0; i < cartas_jogadas.size(); i++) {
                    cartas_saidas.add(cartas_jogadas.get(i));
                }
                // ganhou jogada - guarda na memoria do jogador PC
                cartas_ganhas_vos.addAll(cartas_jogadas);

                // The right player, index 0, leads next through Reset0.
                jogador_inicia = false;
                indice_jogador_pc = 0;

                // Contabiliza pontos ganhos
                for (int i = 0; i < cartas_jogadas.size(); i++) {
                    switch (cartas_jogadas.get(i).get_Tipo_Carta()) {
                        case QUATRO:
                            break;
                        case CINCO:
                            break;
                        case SEIS:
                            break;
                        case SETE:
                            vos = vos + 10;
                            break;
                        case REI:
                            vos = vos + 4;
                            break;
                        case VALETE:
                            vos = vos + 3;
                            break;
                        case RAINHA:
                            vos = vos + 2;
                            break;
                        case AS:
                            vos = vos + 11;
                            break;
                        case DOIS:
                            break;
                        case TRES:
                            break;
                    }
                }
                carta.animate().withStartAction(som_cartas_retiradas);
                carta.animate().setStartDelay(1000);
                // The cards leave off the right edge, toward the winning right player.
                carta.animate().x(widht + carta.getWidth());
                carta.animate().y((float) (height / 16 * 4.8));

                if (trunfo_saiu && Quem_deu_Cartas == ESQUERDA)
                {
                    trunfo_image.animate().setStartDelay(1000);
                    trunfo_image.animate().x(widht + carta.getWidth());
                    trunfo_image.animate().y((float) (height / 16 * 4.8));
                    trunfo_saiu = false;
                }
                else
                {
                    esquerda.animate().setStartDelay(1000);
                    esquerda.animate().x(widht + carta.getWidth());
                    esquerda.animate().y((float) (height / 16 * 4.8));
                }

                if (trunfo_saiu && Quem_deu_Cartas == DIREITA) {
                    trunfo_image.animate().setStartDelay(1000);
                    trunfo_image.animate().x(widht + carta.getWidth());
                    trunfo_image.animate().y((float) (height / 16 * 4.8));
                    trunfo_saiu = false;
                } else {
                    direita.animate().setStartDelay(1000);
                    direita.animate().x(widht + carta.getWidth());
                    direita.animate().y((float) (height / 16 * 4.8));
                }

                if (trunfo_saiu && Quem_deu_Cartas == FRENTE) {
                    trunfo_image.animate().setStartDelay(1000);
                    trunfo_image.animate().x(widht + carta.getWidth());
                    trunfo_image.animate().y((float) (height / 16 * 4.8));
                    trunfo_saiu = false;
                    trunfo_image.animate().withEndAction(Reset0);
                } else {
                    frente.animate().setStartDelay(1000);
                    frente.animate().x(widht + carta.getWidth());
                    frente.animate().y((float) (height / 16 * 4.8));
                    frente.animate().withEndAction(Reset0);
                }
                break;
            case FRENTE:
                // actualiza o deck de cartas jogadas
                for (int i = 0; i < cartas_jogadas.size(); i++) {
                    cartas_saidas.add(cartas_jogadas.get(i));
                }
                // ganhou jogada - guarda na memoria do jogador humano
                cartas_ganhas_nos.addAll(cartas_jogadas);
                // A front win scores for nos, but front, index 1, leads next through Reset1.
                jogador_inicia = false;
                indice_jogador_pc = 1;
                // Contabiliza pontos ganhos
                for (int i = 0; i < cartas_jogadas.size(); i++) {
                    switch (cartas_jogadas.get(i).get_Tipo_Carta()) {
                        case QUATRO:
                            break;
                        case CINCO:
                            break;
                        case SEIS:
                            break;
                        case SETE:
                            nos = nos + 10;
                            break;
                        case REI:
                            nos = nos + 4;
                            break;
                        case VALETE:
                            nos = nos + 3;
                            break;
                        case RAINHA:
                            nos = nos + 2;
                            break;
                        case AS:
                            nos = nos + 11;
                            break;
                        case DOIS:
                            break;
                        case TRES:
                            break;
                    }
                }

                carta.animate().withStartAction(som_cartas_retiradas);
                carta.animate().setStartDelay(1000);
                carta.animate().x((float) (widht / 2.9));
                // The cards leave off the top edge, toward the front player.
                carta.animate().y(-height);

                if (trunfo_saiu && Quem_deu_Cartas == ESQUERDA)
                {
                    trunfo_image.animate().setStartDelay(1000);
                    trunfo_image.animate().x((float) (widht / 2.9));
                    trunfo_image.animate().y(-height);
                    trunfo_saiu = false;
                }
                else
                {
                    esquerda.animate().setStartDelay(1000);
                    esquerda.animate().x((float) (widht / 2.9));
                    esquerda.animate().y(-height);
                }

                if (trunfo_saiu && Quem_deu_Cartas == DIREITA) {
                    trunfo_image.animate().setStartDelay(1000);
                    trunfo_image.animate().x((float) (widht / 2.9));
                    trunfo_image.animate().y(-height);
                    trunfo_saiu = false;
                } else {
                    direita.animate().setStartDelay(1000);
                    direita.animate().x((float) (widht / 2.9));
                    direita.animate().y(-height);
                }

                if (trunfo_saiu && Quem_deu_Cartas == FRENTE) {
                    trunfo_image.animate().setStartDelay(1000);
                    trunfo_image.animate().x((float) (widht / 2.5));
                    trunfo_image.animate().y(-height);
                    trunfo_saiu = false;
                    trunfo_image.animate().withEndAction(Reset1);
                } else {
                    frente.animate().setStartDelay(1000);
                    frente.animate().x((float) (widht / 2.5));
                    frente.animate().y(-height);
                    frente.animate().withEndAction(Reset1);
                }

                break;
            case ESQUERDA:
                // actualiza o deck de cartas jogadas
                for (int i = 0; i < cartas_jogadas.size(); i++) {
                    cartas_saidas.add(cartas_jogadas.get(i));
                }
                // ganhou jogada jogador PC
                cartas_ganhas_vos.addAll(cartas_jogadas);
                // The left player, index 2, leads next through Reset2.
                jogador_inicia = false;
                indice_jogador_pc = 2;
                // Contabiliza pontos ganhos
                for (int i = 0; i < cartas_jogadas.size(); i++) {
                    switch (cartas_jogadas.get(i).get_Tipo_Carta()) {
                        case QUATRO:
                            break;
                        case CINCO:
                            break;
                        case SEIS:
                            break;
                        case SETE:
                            vos = vos + 10;
                            break;
                        case REI:
                            vos = vos + 4;
                            break;
                        case VALETE:
                            vos = vos + 3;
                            break;
                        case RAINHA:
                            vos = vos + 2;
                            break;
                        case AS:
                            vos = vos + 11;
                            break;
                        case DOIS:
                            break;
                        case TRES:
                            break;
                    }
                }

                carta.animate().withStartAction(som_cartas_retiradas);
                carta.animate().setStartDelay(1000);
                // The cards leave off the left edge, toward the left player.
                carta.animate().x(-widht);
                carta.animate().y((float) (height / 16 * 4.8));

                if (trunfo_saiu && Quem_deu_Cartas == ESQUERDA)
                {
                    trunfo_image.animate().setStartDelay(1000);
                    trunfo_image.animate().x(-widht);
                    trunfo_image.animate().y((float) (height / 16 * 4.8));
                    trunfo_saiu = false;
                }
                else
                {
                    esquerda.animate().setStartDelay(1000);
                    esquerda.animate().x(-widht);
                    esquerda.animate().y((float) (height / 16 * 4.8));
                }

                if (trunfo_saiu && Quem_deu_Cartas == DIREITA) {
                    trunfo_image.animate().setStartDelay(1000);
                    trunfo_image.animate().x(-widht);
                    trunfo_image.animate().y((float) (height / 16 * 4.8));
                    trunfo_saiu = false;
                } else {
                    direita.animate().setStartDelay(1000);
                    direita.animate().x(-widht);
                    direita.animate().y((float) (height / 16 * 4.8));
                }

                if (trunfo_saiu && Quem_deu_Cartas == FRENTE) {
                    trunfo_image.animate().setStartDelay(1000);
                    trunfo_image.animate().x(-widht);
                    trunfo_image.animate().y((float) (height / 16 * 4.8));
                    trunfo_saiu = false;
                    trunfo_image.animate().withEndAction(Reset2);
                } else {
                    frente.animate().setStartDelay(1000);
                    frente.animate().x(-widht);
                    frente.animate().y((float) (height / 16 * 4.8));
                    frente.animate().withEndAction(Reset2);
                }
                break;
        }

        // Counts tricks while the trump card is still on the table. Once it is 3, or 4 after the
        // trump was played, it no longer changes.
        if (conta_maos < 3) {
            conta_maos++;

        }

        // When the count reaches 3, the table trump is swept toward the dealer's side 1.5 s later
        // and the marker is hidden.
        if (conta_maos == 3) {
            // retira o trunfo da mesa

            switch (Quem_deu_Cartas) {
                case JOGADOR_HUMANO:
                    trunfo_image.animate().y(height + carta.getHeight());
                    trunfo_image.animate().setStartDelay(1500);
                    break;
                case DIREITA:
                    trunfo_image.animate().x(widht + carta.getWidth());
                    trunfo_image.animate().setStartDelay(1500);
                    break;
                case FRENTE:
                    trunfo_image.animate().y(-height);
                    trunfo_image.animate().setStartDelay(1500);
                    break;
                case ESQUERDA:
                    trunfo_image.animate().x(-widht);
                    trunfo_image.animate().setStartDelay(1500);
                    break;
            }

            dono_do_trunfo.setVisibility(View.INVISIBLE);
        }

        // The game is saved after every trick, so a relaunch resumes between tricks.
        guardar_jogo();

    }


    // QUANDO O JOGADOR SAI DA APLICACAO LOGO APOS INTERAGIR,
    // A ACTIVIDADE FECHA

    @Override
    public void onUserInteraction() {
        // Records the time of every touch or key event, for the check in onUserLeaveHint.
        userInteractionTime = System.currentTimeMillis();

        super.onUserInteraction();

        Log.i("appname", "Interaction");

    }

    @Override
    public void onUserLeaveHint() {

        // Leaving within 100 ms of a touch, after any click on a hand slot has set interagiu,
        // finishes the activity with continuar and close set, unless the last card is played:
        // that deal is left to end and be counted.
        long uiDelta = System.currentTimeMillis() - userInteractionTime;
        super.onUserLeaveHint();
        if(interagiu == true && uiDelta < 100 && !Jogador_Humano.isEmpty()) {
            stopSound(carta_jogada);
            stopSound(cartas_retiradas);

            Intent returnIntent = new Intent();
            returnIntent.putExtra("continuar", true);
            returnIntent.putExtra("close", true);
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        }
    }

    // #############################################################
    //
    // SORTEIO BARALHO
    //
    // #############################################################

    AutoResizeTextView mensagem;
    ImageButton ok;

    SeekBar barra_corte;

    /**
     * Sets the cut point corte, from 0 to 39, then goes on to baixo_ou_cima. The user picks it on
     * a slider only when right deals; with any other dealer it is random. jogador_pc is passed
     * through unchanged to sorteioFinal.
     */
    private void Sorteio(final int jogador_pc) {

        if (Quem_deu_Cartas != DIREITA) {
            Random corteRand = new Random();
            // nextInt(40) gives 0 to 39, the same range as the slider, whose maximum is 39.
            corte = corteRand.nextInt(40);
            baixo_ou_cima(jogador_pc);
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        builder.setView(inflater.inflate(R.layout.cortardialog, null));

        final AlertDialog dialog = builder.create();

        // The dialog is 8/9 of the width by 8.2/16 of the height: on a 720 by 1280 screen that is
        // 640 by 656 pixels.
        int largura = (int) widht / 9 * 8;
        int altura = (int) ((int) height / 16 * 8.2);

        dialog.show();
        dialog.getWindow().setLayout(largura, altura);

        mensagem = (AutoResizeTextView) dialog.findViewById(R.id.mensagem);
        mensagem.getLayoutParams().height = (int) (height / 5);
        mensagem.setText("Escolha onde quer cortar o baralho: 0");
        mensagem.animate().y(height / 16 * 2);
        mensagem.animate().x((float) (widht / 9 * 0.7));
        mensagem.setTypeface(typeFace);
        mensagem.setWidth((int) (widht / 9 * 6));

        // OK and cancel both go on with the current corte. If the slider was never moved, that is
        // 0 and the deck is not cut.
        View.OnClickListener confirma = new View.OnClickListener() {
            public void onClick(View v) {
                baixo_ou_cima(jogador_pc);
                dialog.dismiss();
            }
        };

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                baixo_ou_cima(jogador_pc);
            }
        });


        DisplayMetrics metrics = new DisplayMetrics();
    this.getWindowManager().getDefaultDisplay().getMetrics(metrics);

    Display display = this.getWindowManager().getDefaultDisplay();

    int mWidthPixels = metrics.widthPixels;
    int mHeightPixels = metrics.heightPixels;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
    {
        try
        {
            Point realSize = new Point();
            Display.class.getMethod("getRealSize", Point.class).invoke(display, realSize);
            mWidthPixels = realSize.x;
            mHeightPixels = realSize.y;
        }
        catch (Exception ignored)
        {
        }
    }

        // Screen diagonal in inches; on screens over 7 inches the slider and button are placed
        // higher.
        double x = Math.pow(mWidthPixels/metrics.xdpi,2);
        double y = Math.pow(mHeightPixels/metrics.ydpi,2);
        double screenInches = Math.sqrt(x+y);


        barra_corte = (SeekBar) dialog.findViewById(R.id.your_dialog_seekbar);
        // Slider values 0 to 39 match the cut positions in a 40-card deck.
        barra_corte.setMax(39);
        barra_corte.getLayoutParams().width = (int) (widht / 9 * 5.8);
        barra_corte.animate().x((float) (widht / 9 * 0.7));

            if(screenInches > 7.0)
            {
                barra_corte.animate().y((float) (height / 16 * 3.6));
            }
            else
            {
                barra_corte.animate().y(height / 16 * 4);
            }



        ok = (ImageButton) dialog.findViewById(R.id.ok);
        ok.getLayoutParams().width = (int) (widht / 9 * 2.5);
        ok.getLayoutParams().height = (int) (height / 16 * 1);

            if(screenInches > 7.0)
            {
                ok.animate().y((float) (height / 16 * 5.1));
            }
            else
            {
                ok.animate().y((float) (height / 16 * 5.8));
            }

        ok.animate().x((float) (widht / 9 * 2.4));

        // The controls appear once the OK button reaches its place; see mostrar_botoes.
        ok.animate().withEndAction(mostrar_botoes);
        ok.setOnClickListener(confirma);

        SeekBar.OnSeekBarChangeListener barra_corte_listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // updated continuously as the user slides the thumb
                mensagem.setText("Escolha onde quer cortar o baralho: " + progress);
                // corte follows the slider continuously, so OK takes whatever value is showing.
                corte = barra_corte.getProgress();

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // called when the user first touches the SeekBar
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // called after the user finishes moving the SeekBar
            }
        };
        barra_corte.setOnSeekBarChangeListener(barra_corte_listener);
    }

    /**
     * Reveals the cut dialog's controls once the OK button has finished moving.
     */
    Runnable mostrar_botoes = new Runnable() {
        public void run() {
            ok.setVisibility(View.VISIBLE);
            mensagem.setVisibility(View.VISIBLE);
            barra_corte.setVisibility(View.VISIBLE);
        }
    };

    RadioButton botao_cima;
    RadioButton botao_baixo;

    /**
     * Sets whether dealing starts from the top of the cut deck (cima true) or from the bottom,
     * then calls sorteioFinal. The user chooses only when the user deals. Any other dealer picks 0
     * or 1 at random, where 0 means top.
     */
    private void baixo_ou_cima(final int jogador_pc) {
        if (Quem_deu_Cartas != JOGADOR_HUMANO) {
            Random direcaoRand = new Random();
            int direcao = direcaoRand.nextInt(2);

            if(direcao == 0)
            {
                cima = true;
            }
            else
            {
                cima = false;
            }

            sorteioFinal(jogador_pc, cima);

            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        builder.setView(inflater.inflate(R.layout.cima_ou_baixo, null));

        final AlertDialog dialog = builder.create();

        int largura = (int) widht / 9 * 8;
        int altura = (int) ((int) height / 16 * 8.2);

        dialog.show();
        dialog.getWindow().setLayout(largura, altura);

        mensagem = (AutoResizeTextView) dialog.findViewById(R.id.mensagem);
        mensagem.getLayoutParams().height = (int) (height / 5);
        mensagem.setText("Quer retirar o trunfo de cima ou de baixo?");
        mensagem.animate().y(height / 16 * 2);
        mensagem.animate().x((float) (widht / 9 * 0.7));
        mensagem.setTypeface(typeFace);

        mensagem.setWidth((int) (widht / 9 * 6));


        // If neither button is checked, cima keeps its current value. Cancelling uses that value
        // too, which is false on a fresh activity.
        View.OnClickListener confirma = new View.OnClickListener() {
            public void onClick(View v) {

                if(botao_cima. isChecked()) {
                    cima = true;
                }
                if(botao_baixo. isChecked())
                {
                    cima = false;
                }

                sorteioFinal(jogador_pc, cima);
                dialog.dismiss();
            }
        };

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                sorteioFinal(jogador_pc, cima);
            }
        });


        DisplayMetrics metrics = new DisplayMetrics();
    this.getWindowManager().getDefaultDisplay().getMetrics(metrics);

    Display display = this.getWindowManager().getDefaultDisplay();

    int mWidthPixels = metrics.widthPixels;
    int mHeightPixels = metrics.heightPixels;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
    {
        try
        {
            Point realSize = new Point();
            Display.class.getMethod("getRealSize", Point.class).invoke(display, realSize);
            mWidthPixels = realSize.x;
            mHeightPixels = realSize.y;
        }
        catch (Exception ignored)
        {
        }
    }

        double x = Math.pow(mWidthPixels/metrics.xdpi,2);
        double y = Math.pow(mHeightPixels/metrics.ydpi,2);
        double screenInches = Math.sqrt(x+y);


        // Keeps the two buttons mutually exclusive by checking one and unchecking the other.
        View.OnClickListener radioChanged = new View.OnClickListener() {
            public void onClick(View v)
            {
                if (v.getId() == R.id.your_radioButton1)
                {
                    // se o rb1 foi escolhido

                    botao_cima. setChecked(true);
                    botao_baixo. setChecked(false);
                }
                else
                {
                    botao_cima. setChecked(false);
                    botao_baixo. setChecked(true);
                }
            }
        };

        botao_cima = (RadioButton) dialog.findViewById(R.id.your_radioButton1);

        botao_cima. setText("De Cima");
        botao_cima. setTextColor(Color.WHITE);
        botao_cima. setOnClickListener(radioChanged);

        botao_cima.getLayoutParams().width = (int) (widht / 9 * 5.8);
        botao_cima.animate().x(widht / 9 * 2);

        if(screenInches > 7.0)
        {
            botao_cima.animate().y(height / 16 * 3);
        }
        else
        {
            botao_cima.animate().y((float) (height / 16 * 3.5));
        }

        botao_baixo = (RadioButton) dialog.findViewById(R.id.your_radioButton2);

        botao_baixo. setText("De Baixo");
        botao_baixo. setTextColor(Color.WHITE);
        botao_baixo. setOnClickListener(radioChanged);

        botao_baixo.getLayoutParams().width = (int) (widht / 9 * 5.8);
        botao_baixo.animate().x(widht / 9 * 2);

        if(screenInches > 7.0)
        {
            botao_baixo.animate().y(height / 16 * 4);
        }
        else
        {
            botao_baixo.animate().y((float) (height / 16 * 4.5));
        }


        ok = (ImageButton) dialog.findViewById(R.id.ok);
        ok.getLayoutParams().width = (int) (widht / 9 * 2.5);
        ok.getLayoutParams().height = (int) (height / 16 * 1);

            if(screenInches > 7.0)
            {
                ok.animate().y((float) (height / 16 * 5.1));
            }
            else
            {
                ok.animate().y((float) (height / 16 * 5.8));
            }

        ok.animate().x((float) (widht / 9 * 2.4));

        // mostrar_botoes2 shows the controls once OK has moved into place.
        ok.animate().withEndAction(mostrar_botoes2);
        ok.setOnClickListener(confirma);
    }

    Runnable mostrar_botoes2 = new Runnable() {
        public void run() {
            ok.setVisibility(View.VISIBLE);
            mensagem.setVisibility(View.VISIBLE);
            botao_cima.setVisibility(View.VISIBLE);
            botao_baixo.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Shuffles, cuts and deals until every hand scores at least 10 card points. It then saves the
     * new deal, shows the hand and the trump, and starts the first computer lead unless jogador_pc
     * is 4.
     */
    private void sorteioFinal(int jogador_pc, boolean cima) {

        int contador_jogadas = 0;
        Boolean todos_mais_que_10 = true;
        int pontos_jogador_humano = 0;
        int pontos_jogador_pc_0 = 0;
        int pontos_jogador_pc_1 = 0;
        int pontos_jogador_pc_2 = 0;

        // Repete a distribuicao enquanto algum jogador tiver menos de 10 pontos
        do {
            // Each attempt starts from empty hands and a freshly built deck.
            todos_mais_que_10 = true;
            Baralho_Baralhado.clear();
            Jogador_Humano.clear();
            jogador_PC.get(0).Mão.clear();
            jogador_PC.get(1).Mão.clear();
            jogador_PC.get(2).Mão.clear();

            // baralho only appends, so Baralho must be empty here; the drawing loop below always
            // leaves it empty.
            baralho();

            // Each draw picks a random index and removes that card, so the bound shrinks 40, 39,
            // ... 1, and Baralho is empty after 40 draws.
            for (int i = 0; i < 40; i++) {
                // Sorteia o baralho
                SecureRandom rand = new SecureRandom();
                int sorteio_temp = rand.nextInt(Baralho.size());
                Carta carta_temp = Baralho.get(sorteio_temp);
                Baralho_Baralhado.add(carta_temp);
                Baralho.remove(carta_temp);
            }

            // Cortar o baralho
            List<Carta> deck1 = new ArrayList<>();
            // The cut moves the first corte cards to the bottom: with corte 12, cards 12 to 39
            // come first and then 0 to 11. With corte 0 the order is unchanged.
            List<Carta> deck2 = new ArrayList<>();
            // Dividir Decks
            for (int i = 0; i < corte; i++) {
                deck1.add(Baralho_Baralhado.get(i));
            }
            for (int i = corte; i < Baralho_Baralhado.size(); i++) {
                deck2.add(Baralho_Baralhado.get(i));
            }
            // Inverte Decks
            Baralho_Baralhado.clear();
            for (int i = 0; i < deck2.size(); i++) {
                Baralho_Baralhado.add(deck2.get(i));
            }

            for (int i = 0; i < deck1.size(); i++) {
                Baralho_Baralhado.add(deck1.get(i));
            }

            // Entregar Cartas

            for (int i = 0; i < 40; i++) {
                // Deals four blocks of ten. From the bottom (cima false), block 0 goes to the seat
                // after the dealer and the next blocks go on round the table, and the dealer takes
                // block 3 with its last card, index 39, as trump. From the top, the dealer takes
                // block 0 with card 0 as trump and the other blocks go the opposite way round.
                // With front dealing from the bottom, left gets cards 0 to 9, the user 10 to 19,
                // right 20 to 29 and front 30 to 39.
                if (i < 10) {
                    if (!cima) {
                        switch (Quem_deu_Cartas) {
                            case JOGADOR_HUMANO:
                                jogador_PC.get(0).addtoList(Baralho_Baralhado.get(i));
                                // Cards placed in computer hands are marked as not the user's.
                                Baralho_Baralhado.get(i).set_jogador_humano_false();

                                dono_do_trunfo.animate().x(widht / 2 - dono_do_trunfo
                                        .getLayoutParams()
                                        .width / 2);
                                dono_do_trunfo.animate().y(height / 16 * 7);
                                dono_do_trunfo.animate().rotationBy(180);
                                break;
                            case DIREITA:
                                jogador_PC.get(1).addtoList(Baralho_Baralhado.get(i));
                                Baralho_Baralhado.get(i).set_jogador_humano_false();

                                dono_do_trunfo.animate().x((float) (widht / 9 * 5.1));
                                dono_do_trunfo.animate().y(height / 16 * 6);
                                dono_do_trunfo.animate().rotationBy(90);
                                break;
                            case FRENTE:
                                jogador_PC.get(2).addtoList(Baralho_Baralhado.get(i));
                                Baralho_Baralhado.get(i).set_jogador_humano_false();

                                dono_do_trunfo.animate().x(widht / 2 - dono_do_trunfo
                                        .getLayoutParams()
                                        .width / 2);
                                dono_do_trunfo.animate().y((float) (height / 16 * 4.8));
                                break;
                            case ESQUERDA:
                                Jogador_Humano.add(Baralho_Baralhado.get(i));
                                dono_do_trunfo.animate().x((float) (widht / 9 * 3.3));
                                dono_do_trunfo.animate().y(height / 16 * 6);
                                dono_do_trunfo.animate().rotationBy(-90);
                                break;
                        }
                    } else {
                        switch (Quem_deu_Cartas) {
                            case JOGADOR_HUMANO:
                                Jogador_Humano.add(Baralho_Baralhado.get(i));
                                // From the top, the dealer's first card, index 0, is the trump
                                // card and sets the trump suit.
                                if (i == 0) {
                                    carta_trunfo = Baralho_Baralhado.get(i);
                                    trunfo = carta_trunfo.getNaipe();
                                    dono_do_trunfo.animate().x(widht / 2 - dono_do_trunfo
                                            .getLayoutParams()
                                            .width / 2);
                                    dono_do_trunfo.animate().y(height / 16 * 7);
                                    dono_do_trunfo.animate().rotationBy(180);
                                }
                                break;
                            case DIREITA:
                                jogador_PC.get(0).addtoList(Baralho_Baralhado.get(i));
                                Baralho_Baralhado.get(i).set_jogador_humano_false();
                                if (i == 0) {
                                    carta_trunfo = Baralho_Baralhado.get(i);
                                    trunfo = carta_trunfo.getNaipe();
                                    dono_do_trunfo.animate().x((float) (widht / 9 * 5.1));
                                    dono_do_trunfo.animate().y(height / 16 * 6);
                                    dono_do_trunfo.animate().rotationBy(90);
                                }
                                break;
                            case FRENTE:
                                jogador_PC.get(1).addtoList(Baralho_Baralhado.get(i));
                                Baralho_Baralhado.get(i).set_jogador_humano_false();
                                if (i == 0) {
                                    carta_trunfo = Baralho_Baralhado.get(i);
                                    trunfo = carta_trunfo.getNaipe();
                                    dono_do_trunfo.animate().x(widht / 2 - dono_do_trunfo
                                            .getLayoutParams()
                                            .width / 2);
                                    dono_do_trunfo.animate().y((float) (height / 16 * 4.8));
                                }
                                break;
                            case ESQUERDA:
                                jogador_PC.get(2).addtoList(Baralho_Baralhado.get(i));
                                Baralho_Baralhado.get(i).set_jogador_humano_false();
                                if (i == 0) {
                                    carta_trunfo = Baralho_Baralhado.get(i);
                                    trunfo = carta_trunfo.getNaipe();
                                    dono_do_trunfo.animate().x((float) (widht / 9 * 3.3));
                                    dono_do_trunfo.animate().y(height / 16 * 6);
                                    dono_do_trunfo.animate().rotationBy(-90);
                                }
                                break;
                        }
                    }
                }

                if (i > 9 && i < 20) {
                    if (!cima) {
                        switch (Quem_deu_Cartas) {
                            case JOGADOR_HUMANO:
                                jogador_PC.get(1).addtoList(Baralho_Baralhado.get(i));
                                Baralho_Baralhado.get(i).set_jogador_humano_false();
                                dono_do_trunfo.animate().x(widht / 2 - dono_do_trunfo
                                        .getLayoutParams()
                                        .width / 2);
                                dono_do_trunfo.animate().y(height / 16 * 7);
                                dono_do_trunfo.animate().rotationBy(180);
                                break;
                            case DIREITA:
                                jogador_PC.get(2).addtoList(Baralho_Baralhado.get(i));
                                Baralho_Baralhado.get(i).set_jogador_humano_false();
                                dono_do_trunfo.animate().x((float) (widht / 9 * 5.1));
                                dono_do_trunfo.animate().y(height / 16 * 6);
                                dono_do_trunfo.animate().rotationBy(90);
                                break;
                            case FRENTE:
                                Jogador_Humano.add(Baralho_Baralhado.get(i));
                                dono_do_trunfo.animate().x(widht / 2 - dono_do_trunfo
                                        .getLayoutParams()
                                        .width / 2);
                                dono_do_trunfo.animate().y((float) (height / 16 * 4.8));
                                break;
                            case ESQUERDA:
                                jogador_PC.get(0).addtoList(Baralho_Baralhado.get(i));
                                Baralho_Baralhado.get(i).set_jogador_humano_false();
                                dono_do_trunfo.animate().x((float) (widht / 9 * 3.3));
                                dono_do_trunfo.animate().y(height / 16 * 6);
                                dono_do_trunfo.animate().rotationBy(-90);
                                break;
                        }
                    } else {
                        switch (Quem_deu_Cartas) {
                            case JOGADOR_HUMANO:
                                jogador_PC.get(2).addtoList(Baralho_Baralhado.get(i));
                                Baralho_Baralhado.get(i).set_jogador_humano_false();
                                dono_do_trunfo.animate().x(widht / 2 - dono_do_trunfo
                                        .getLayoutParams()
                                        .width / 2);
                                dono_do_trunfo.animate().y(height / 16 * 7);
                                dono_do_trunfo.animate().rotationBy(180);
                                break;
                            case DIREITA:
                                Jogador_Humano.add(Baralho_Baralhado.get(i));
                                dono_do_trunfo.animate().x((float) (widht / 9 * 5.1));
                                dono_do_trunfo.animate().y(height / 16 * 6);
                                dono_do_trunfo.animate().rotationBy(90);
                                break;
                            case FRENTE:
                                jogador_PC.get(0).addtoList(Baralho_Baralhado.get(i));
                                Baralho_Baralhado.get(i).set_jogador_humano_false();
                                dono_do_trunfo.animate().x(widht / 2 - dono_do_trunfo
                                        .getLayoutParams()
                                        .width / 2);
                                dono_do_trunfo.animate().y((float) (height / 16 * 4.8));
                                break;
                            case ESQUERDA:
                                jogador_PC.get(1).addtoList(Baralho_Baralhado.get(i));
                                Baralho_Baralhado.get(i).set_jogador_humano_false();
                                dono_do_trunfo.animate().x((float) (widht / 9 * 3.3));
                                dono_do_trunfo.animate().y(height / 16 * 6);
                                dono_do_trunfo.animate().rotationBy(-90);
                                break;
                        }
                    }
                }

                if (i > 19 && i < 30) {
                    if (!cima) {
                        switch (Quem_deu_Cartas) {
                            case JOGADOR_HUMANO:
                                jogador_PC.get(2).addtoList(Baralho_Baralhado.get(i));
                                Baralho_Baralhado.get(i).set_jogador_humano_false();
                                dono_do_trunfo.animate().x(widht / 2 - dono_do_trunfo
                                        .getLayoutParams()
                                        .width / 2);
                                dono_do_trunfo.animate().y(height / 16 * 7);
                                dono_do_trunfo.animate().rotationBy(180);
                                break;
                            case DIREITA:
                                Jogador_Humano.add(Baralho_Baralhado.get(i));
                                dono_do_trunfo.animate().x((float) (widht / 9 * 5.1));
                                dono_do_trunfo.animate().y(height / 16 * 6);
                                dono_do_trunfo.animate().rotationBy(90);
                                break;
                            case FRENTE:
                                jogador_PC.get(0).addtoList(Baralho_Baralhado.get(i));
                                Baralho_Baralhado.get(i).set_jogador_humano_false();
                                dono_do_trunfo.animate().x(widht / 2 - dono_do_trunfo
                                        .getLayoutParams()
                                        .width / 2);
                                dono_do_trunfo.animate().y((float) (height / 16 * 4.8));
                                break;
                            case ESQUERDA:
                                jogador_PC.get(1).addtoList(Baralho_Baralhado.get(i));
                                Baralho_Baralhado.get(i).set_jogador_humano_false();
                                dono_do_trunfo.animate().x((float) (widht / 9 * 3.3));
                                dono_do_trunfo.animate().y(height / 16 * 6);
                                dono_do_trunfo.animate().rotationBy(-90);
                                break;
                        }
                    } else {
                        switch (Quem_deu_Cartas) {
                            case JOGADOR_HUMANO:
                                jogador_PC.get(1).addtoList(Baralho_Baralhado.get(i));
                                Baralho_Baralhado.get(i).set_jogador_humano_false();
                                dono_do_trunfo.animate().x(widht / 2 - dono_do_trunfo
                                        .getLayoutParams()
                                        .width / 2);
                                dono_do_trunfo.animate().y(height / 16 * 7);
                                dono_do_trunfo.animate().rotationBy(180);
                                break;
                            case DIREITA:
                                jogador_PC.get(2).addtoList(Baralho_Baralhado.get(i));
                                Baralho_Baralhado.get(i).set_jogador_humano_false();
                                dono_do_trunfo.animate().x((float) (widht / 9 * 5.1));
                                dono_do_trunfo.animate().y(height / 16 * 6);
                                dono_do_trunfo.animate().rotationBy(90);
                                break;
                            case FRENTE:
                                Jogador_Humano.add(Baralho_Baralhado.get(i));
                                dono_do_trunfo.animate().x(widht / 2 - dono_do_trunfo
                                        .getLayoutParams()
                                        .width / 2);
                                dono_do_trunfo.animate().y((float) (height / 16 * 4.8));
                                break;
                            case ESQUERDA:
                                jogador_PC.get(0).addtoList(Baralho_Baralhado.get(i));
                                Baralho_Baralhado.get(i).set_jogador_humano_false();
                                dono_do_trunfo.animate().x((float) (widht / 9 * 3.3));
                                dono_do_trunfo.animate().y(height / 16 * 6);
                                dono_do_trunfo.animate().rotationBy(-90);
                                break;
                        }

                    }
                }

                if (i > 29) {
                    if (!cima) {
                        switch (Quem_deu_Cartas) {
                            case JOGADOR_HUMANO:
                                Jogador_Humano.add(Baralho_Baralhado.get(i));
                                // From the bottom, the last card, index 39, is the trump card and
                                // stays in the dealer's hand.
                                if (i == 39) {
                                    carta_trunfo = Baralho_Baralhado.get(i);
                                    trunfo = carta_trunfo.getNaipe();
                                    dono_do_trunfo.animate().x(widht / 2 - dono_do_trunfo
                                            .getLayoutParams()
                                            .width / 2);
                                    dono_do_trunfo.animate().y(height / 16 * 7);
                                    dono_do_trunfo.animate().rotationBy(180);
                                }
                                break;
                            case DIREITA:
                                jogador_PC.get(0).addtoList(Baralho_Baralhado.get(i));
                                Baralho_Baralhado.get(i).set_jogador_humano_false();
                                if (i == 39) {
                                    carta_trunfo = Baralho_Baralhado.get(i);
                                    trunfo = carta_trunfo.getNaipe();
                                    dono_do_trunfo.animate().x((float) (widht / 9 * 5.1));
                                    dono_do_trunfo.animate().y(height / 16 * 6);
                                    dono_do_trunfo.animate().rotationBy(90);
                                }
                                break;
                            case FRENTE:
                                jogador_PC.get(1).addtoList(Baralho_Baralhado.get(i));
                                Baralho_Baralhado.get(i).set_jogador_humano_false();
                                if (i == 39) {
                                    carta_trunfo = Baralho_Baralhado.get(i);
                                    trunfo = carta_trunfo.getNaipe();
                                    dono_do_trunfo.animate().x(widht / 2 - dono_do_trunfo
                                            .getLayoutParams()
                                            .width / 2);
                                    dono_do_trunfo.animate().y((float) (height / 16 * 4.8));
                                }
                                break;
                            case ESQUERDA:
                                jogador_PC.get(2).addtoList(Baralho_Baralhado.get(i));
                                Baralho_Baralhado.get(i).set_jogador_humano_false();
                                if (i == 39) {
                                    carta_trunfo = Baralho_Baralhado.get(i);
                                    trunfo = carta_trunfo.getNaipe();
                                    dono_do_trunfo.animate().x((float) (widht / 9 * 3.3));
                                    dono_do_trunfo.animate().y(height / 16 * 6);
                                    dono_do_trunfo.animate().rotationBy(-90);
                                }
                                break;
                        }
                    } else {
                        switch (Quem_deu_Cartas) {
                            case JOGADOR_HUMANO:
                                jogador_PC.get(0).addtoList(Baralho_Baralhado.get(i));
                                Baralho_Baralhado.get(i).set_jogador_humano_false();
                                dono_do_trunfo.animate().x(widht / 2 - dono_do_trunfo
                                        .getLayoutParams()
                                        .width / 2);
                                dono_do_trunfo.animate().y(height / 16 * 7);
                                dono_do_trunfo.animate().rotationBy(180);
                                break;
                            case DIREITA:
                                jogador_PC.get(1).addtoList(Baralho_Baralhado.get(i));
                                Baralho_Baralhado.get(i).set_jogador_humano_false();
                                dono_do_trunfo.animate().x((float) (widht / 9 * 5.1));
                                dono_do_trunfo.animate().y(height / 16 * 6);
                                dono_do_trunfo.animate().rotationBy(90);
                                break;
                            case FRENTE:
                                jogador_PC.get(2).addtoList(Baralho_Baralhado.get(i));
                                Baralho_Baralhado.get(i).set_jogador_humano_false();
                                dono_do_trunfo.animate().x(widht / 2 - dono_do_trunfo
                                        .getLayoutParams()
                                        .width / 2);
                                dono_do_trunfo.animate().y((float) (height / 16 * 4.8));
                                break;
                            case ESQUERDA:
                                Jogador_Humano.add(Baralho_Baralhado.get(i));
                                dono_do_trunfo.animate().x((float) (widht / 9 * 3.3));
                                dono_do_trunfo.animate().y(height / 16 * 6);
                                dono_do_trunfo.animate().rotationBy(-90);
                                break;
                        }
                    }
                }
            }

            // Scores each dealt hand with the same point table used for tricks. A hand whose only
            // point cards are a king, a jack and a queen scores 9 and forces a new deal; a hand
            // whose only point card is an ace scores 11 and passes.
            pontos_jogador_humano = 0;
            pontos_jogador_pc_0 = 0;
            pontos_jogador_pc_1 = 0;
            pontos_jogador_pc_2 = 0;
            for (int i = 0; i < 10; i++) {
                switch (Jogador_Humano.get(i).get_Tipo_Carta()) {
                    case SEIS:
                        break;
                    case SETE:
                        pontos_jogador_humano += 10;
                        break;
                    case REI:
                        pontos_jogador_humano += 4;
                        break;
                    case VALETE:
                        pontos_jogador_humano += 3;
                        break;
                    case RAINHA:
                        pontos_jogador_humano += 2;
                        break;
                    case AS:
                        pontos_jogador_humano += 11;
                        break;
                }
                switch (jogador_PC.get(0).Mão.get(i).get_Tipo_Carta()) {
                    case SEIS:
                        break;
                    case SETE:
                        pontos_jogador_pc_0 += 10;
                        break;
                    case REI:
                        pontos_jogador_pc_0 += 4;
                        break;
                    case VALETE:
                        pontos_jogador_pc_0 += 3;
                        break;
                    case RAINHA:
                        pontos_jogador_pc_0 += 2;
                        break;
                    case AS:
                        pontos_jogador_pc_0 += 11;
                        break;
                }
                switch (jogador_PC.get(1).Mão.get(i).get_Tipo_Carta()) {
                    case SEIS:
                        break;
                    case SETE:
                        pontos_jogador_pc_1 += 10;
                        break;
                    case REI:
                        pontos_jogador_pc_1 += 4;
                        break;
                    case VALETE:
                        pontos_jogador_pc_1 += 3;
                        break;
                    case RAINHA:
                        pontos_jogador_pc_1 += 2;
                        break;
                    case AS:
                        pontos_jogador_pc_1 += 11;
                        break;
                }
                switch (jogador_PC.get(2).Mão.get(i).get_Tipo_Carta()) {
                    case SEIS:
                        break;
                    case SETE:
                        pontos_jogador_pc_2 += 10;
                        break;
                    case REI:
                        pontos_jogador_pc_2 += 4;
                        break;
                    case VALETE:
                        pontos_jogador_pc_2 += 3;
                        break;
                    case RAINHA:
                        pontos_jogador_pc_2 += 2;
                        break;
                    case AS:
                        pontos_jogador_pc_2 += 11;
                        break;
                }
            }

            // The loop ends only when all four hands reach at least 10 points.
            if (pontos_jogador_humano < 10 || pontos_jogador_pc_0 < 10 || pontos_jogador_pc_1 < 10 ||
                    pontos_jogador_pc_2 < 10) {
                todos_mais_que_10 = false;
            }

            contador_jogadas++;

        } while (todos_mais_que_10 != true);

        // The hand is sorted in Carta's natural order before the slots are filled, so it is shown
        // in that order.
        Collections.sort(Jogador_Humano);

        //
        // GRAVAR JOGO
        //

        jogo_guardado = new Jogo_Guardado_Pro(nos, vos,
                carta_trunfo, Jogador_Humano, jogador_PC,
                cartas_jogadas, jogador_inicia,
                jogador_inicia_jogada,
                cartas_saidas,
                Quem_deu_Cartas,
                conta_maos,
                carta1_usada,
                carta2_usada,
                carta3_usada,
                carta4_usada,
                carta5_usada,
                carta6_usada,
                carta7_usada,
                carta8_usada,
                carta9_usada,
                carta10_usada, indice_jogador_pc);
        // First snapshot of the deal, written before any trick so that a relaunch can resume it;
        // the flags and counts are still at their new-deal values.
        File jogo_guardado_file = new File(getFilesDir(), "jogo_guardado_pro");
        if (jogo_guardado_file.exists()) {
            jogo_guardado_file.delete();
        }
        try (FileOutputStream outputStream = openFileOutput("jogo_guardado_pro", Context.MODE_PRIVATE)) {
            ObjectOutputStream jogo_a_guardar = new ObjectOutputStream(outputStream);

            jogo_a_guardar.writeObject(jogo_guardado);

        } catch (Exception e) {
            e.printStackTrace();
        }


        // Conta os trunfos do jogador humano
        int trunfos = 0;
        // sem_trunfos records whether the user was dealt no trump at all.
        for (int i = 0; i < Jogador_Humano.size(); i++) {
            if (Jogador_Humano.get(i).getNaipe() == trunfo) {
                trunfos++;
            }
        }
        if (trunfos == 0) {
            sem_trunfos = true;
        } else {
            sem_trunfos = false;
        }

        imagens_mao_jogador();

        switch (carta_trunfo.getNaipe()) {
            case CORACOES:
                trunfo_icon.setImageResource(R.drawable.cor);
                break;
            case PAUS:
                trunfo_icon.setImageResource(R.drawable.paus);
                break;
            case OUROS:
                trunfo_icon.setImageResource(R.drawable.ouros);
                break;
            case ESPADAS:
                trunfo_icon.setImageResource(R.drawable.espadas);
                break;
        }

        // The trump card is centred on the table 5.7/16 of the height down, and appears when the
        // move ends.
        trunfo_image = (ImageView) findViewById(R.id.trunfo);
        trunfo_image.setImageResource(carta_trunfo.getImage());
        trunfo_image.getLayoutParams().height = (int) (height / 16 * 1.5);
        trunfo_image.animate().x(widht / 2 - trunfo_image
                .getLayoutParams()
                .width / 2);
        trunfo_image.animate().y((float) (height / 16 * 5.7));
        trunfo_image.animate().withEndAction(trunfo_visivel);

        cortado = true;

        // A jogador_pc of 0 to 2 starts that computer player's lead. 4, which is passed when the
        // user leads, starts none, and the prompt already shown waits for a click.
        if (jogador_pc < 4) pc_inicia(jogador_pc);
    }

    /**
     * Fills Baralho with 40 cards. If the saved cartas_saidas holds 40 cards with no rank and suit
     * pair repeated, the deck is rebuilt in that played order from new Carta objects. Otherwise a
     * deck is built suit by suit.
     */
    private void baralho() {
        try (FileInputStream inputStream = openFileInput("jogo_guardado_pro")) {
            ObjectInputStream jogo_que_foi_guardado = new ObjectInputStream(inputStream);

            jogo_guardado = (Jogo_Guardado_Pro) jogo_que_foi_guardado.readObject();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Compares every pair of saved cards by rank and suit; a single match is enough to fall
        // back to a new deck.
        boolean cartas_repetidas = false;

        if (jogo_guardado != null) {
            for (int i = 0; i < jogo_guardado.cartas_saidas.size(); i++) {
                for (int j = 0; j < jogo_guardado.cartas_saidas.size(); j++) {
                    if (i != j) {
                        if (jogo_guardado.cartas_saidas.get(i).get_Tipo_Carta() == jogo_guardado.cartas_saidas.get
                                (j).get_Tipo_Carta() &&
                                jogo_guardado.cartas_saidas.get(i).getNaipe() == jogo_guardado.cartas_saidas.get
                                        (j).getNaipe()) {
                            cartas_repetidas = true;
                            break;
                        }
                    }
                }
            }
        }
        if (jogo_guardado != null && jogo_guardado.cartas_saidas.size() == 40 && !cartas_repetidas) {
            // Reconstroi o baralho a partir das cartas saidas no jogo anterior
            for (int i = 0; i < jogo_guardado.cartas_saidas.size(); i++) {
                Carta temp = jogo_guardado.cartas_saidas.get(i);
                Context context = this.getBaseContext();
                // New Carta objects, so the rebuilt deck shares no objects with the old snapshot.
                Baralho.add(new Carta(temp.get_Tipo_Carta(), temp.getNaipe(), context));
            }
            return;

        } else {
            // One card per suit code 0 to 3 and rank code 1 to 10, so 4 x 10 = 40 cards.
            for (int i = 0; i < 4; i++)  //4 naipes
            {
                for (int j = 1; j < 11; j++) //10 tipos de carta por naipe
                {
                    Context context = this.getBaseContext();
                    Carta nova_carta = new Carta(j, i, context);

                    Baralho.add(nova_carta);
                }
            }
        }
    }

    /**
     * Creates the right, front and left players at indexes 0, 1 and 2, giving each its index and
     * Parceiro.
     */
    private void criar_jogadores_pc() {
        for (int i = 0; i < 3; i++) {
            jogador_PC.add(i, new Jogador_PC_Pro(i, Parceiro));
        }
    }


    Display ecra;

    /**
     * True while the user leads the current or the next trick. It selects the branch of
     * Carta_Clicada and the Jogada_Pro used by animacaoSeguinte, and it is saved with the game.
     */
    private Boolean jogador_inicia = true;

    // Coloca cada carta da mao do jogador no primeiro lugar livre a partir da sua posicao
    public void imagens_mao_jogador() {
        // For hand card i, the search starts at slot i and moves right past any slot that is
        // already played or already holds a card, then places the card there. With slots 0 and 2
        // played and eight cards left, card 0 lands in slot 1, card 1 in slot 3, card 2 in slot 4,
        // and so on up to slot 9.
        for (int j = 0; j < Jogador_Humano.size(); j++) {
            int i = j;
            Boolean entregue = false;
            while (entregue == false) {
                switch (j) {
                    case 0:
                        if (carta1_usada == false && carta1.getTag() == null) {
                            carta1.setImageResource(Jogador_Humano.get(i).getImage());
                            carta1.setTag(Jogador_Humano.get(i));
                            entregue = true;
                            // j = i undoes the slot search, so the for loop moves on to the next
                            // card.
                            j = i;
                            break;
                        }
                        j++;
                        // continue re-enters the while loop with the next slot.
                        continue;
                    case 1:
                        if (carta2_usada == false && carta2.getTag() == null) {
                            carta2.setImageResource(Jogador_Humano.get(i).getImage());
                            carta2.setTag(Jogador_Humano.get(i));
                            entregue = true;
                            j = i;
                            break;
                        }
                        j++;
                        continue;
                    case 2:
                        if (carta3_usada == false && carta3.getTag() == null) {
                            carta3.setImageResource(Jogador_Humano.get(i).getImage());
                            carta3.setTag(Jogador_Humano.get(i));
                            entregue = true;
                            j = i;
                            break;
                        }
                        j++;
                        continue;
                    case 3:
                        if (carta4_usada == false && carta4.getTag() == null) {
                            carta4.setImageResource(Jogador_Humano.get(i).getImage());
                            carta4.setTag(Jogador_Humano.get(i));
                            entregue = true;
                            j = i;
                            break;
                        }
                        j++;
                        continue;
                    case 4:
                        if (carta5_usada == false && carta5.getTag() == null) {
                            carta5.setImageResource(Jogador_Humano.get(i).getImage());
                            carta5.setTag(Jogador_Humano.get(i));
                            entregue = true;
                            j = i;
                            break;
                        }
                        j++;
                        continue;
                    case 5:
                        if (carta6_usada == false && carta6.getTag() == null) {
                            carta6.setImageResource(Jogador_Humano.get(i).getImage());
                            carta6.setTag(Jogador_Humano.get(i));
                            entregue = true;
                            j = i;
                            break;
                        }
                        j++;
                        continue;
                    case 6:
                        if (carta7_usada == false && carta7.getTag()==null) {
                            carta7.setImageResource(Jogador_Humano.get(i).getImage());
                            carta7.setTag(Jogador_Humano.get(i));
                            entregue = true;
                            j = i;
                            break;
                        }
                        j++;
                        continue;
                    case 7:
                        if (carta8_usada == false && carta8.getTag() == null) {
                            carta8.setImageResource(Jogador_Humano.get(i).getImage());
                            carta8.setTag(Jogador_Humano.get(i));
                            entregue = true;
                            j = i;
                            break;
                        }
                        j++;
                        continue;
                    case 8:
                        if (carta9_usada == false && carta9.getTag() == null) {
                            carta9.setImageResource(Jogador_Humano.get(i).getImage());
                            carta9.setTag(Jogador_Humano.get(i));
                            entregue = true;
                            j = i;
                            break;
                        }
                        j++;
                        continue;
                    case 9:
                        if (carta10_usada == false && carta10.getTag() == null) {
                            carta10.setImageResource(Jogador_Humano.get(i).getImage());
                            carta10.setTag(Jogador_Humano.get(i));
                            entregue = true;
                            j = i;
                            break;
                        }
                        j++;
                        continue;
                }
            }
        }
    }

    /**
     * Writes the whole deal state as one Jogo_Guardado_Pro object, replacing the previous file.
     * verifica_jogador_inicial reads it back on the next launch, and baralho reads its
     * cartas_saidas for the next deal.
     */
    public void guardar_jogo() {
        jogo_guardado = new Jogo_Guardado_Pro(nos, vos,
                carta_trunfo, Jogador_Humano, jogador_PC,
                cartas_jogadas, jogador_inicia,
                jogador_inicia_jogada,
                cartas_saidas,
                Quem_deu_Cartas,
                conta_maos,
                carta1_usada,
                carta2_usada,
                carta3_usada,
                carta4_usada,
                carta5_usada,
                carta6_usada,
                carta7_usada,
                carta8_usada,
                carta9_usada,
                carta10_usada, indice_jogador_pc);
        // The old file is deleted before the new snapshot is written under the same name.
        File jogo_guardado_file = new File(getFilesDir(), "jogo_guardado_pro");
        if (jogo_guardado_file.exists()) {
            jogo_guardado_file.delete();
        }
        try (FileOutputStream outputStream = openFileOutput("jogo_guardado_pro", Context.MODE_PRIVATE)) {
            ObjectOutputStream jogo_a_guardar = new ObjectOutputStream(outputStream);

            jogo_a_guardar.writeObject(jogo_guardado);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
