/*
 * Runs one deal of a four-seat, forty-card trick-taking game: the human at the bottom and three
 * computer players at right, front and left, scored as two teams. onCreate lays out the table.
 * When the front seat's intro slide ends, verifica_jogador_inicial either deals anew through
 * Sorteio, baixo_ou_cima and sorteioFinal or restores a serialized Jogo_Guardado. Each trick
 * starts in Carta_Clicada or pc_inicia and chains delayed animations into animacaoSeguinte and
 * Jogada_Terminada, which scores, saves and passes the lead on through a Reset runnable. The
 * carta_clicada flag locks human input meanwhile, and fechar_jogo returns both team scores to the
 * caller.
 */
package com.example.sueca;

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
import android.view.WindowManager.BadTokenException;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

import com.google.android.gms.analytics.GoogleAnalytics;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import picao.sueca.R;

/**
 * Finishes with RESULT_OK and the extras continuar, nos and vos, plus close from onUserLeaveHint.
 * Seat constants double as indexes into cartas_jogadas, while computer seat s sits at jogador_PC
 * index s - 1, so right is index 0, front 1 and left 2.
 */
public class Mesa_de_Jogo extends Activity {

	/**
	 * Team score labels: Nós shows the human side as "Vocês", Vós the other side as "Eles". They
	 * are refreshed after a restore and in the Reset runnables.
	 */
	AutoResizeTextView Nós, Vós;
	/**
	 * esquerda, frente and direita show the card each computer seat plays and rest off screen
	 * between tricks. carta is the hand slot the human last played. carta1 to carta10 are the ten
	 * hand slots, each tagged with the Carta it shows.
	 */
	ImageView esquerda, frente, direita, carta, trunfo_icon, carta1, carta2,
			carta3, carta4, carta5, carta6, carta7, carta8, carta9, carta10;
	/**
	 * dono_do_trunfo is the marker placed and rotated beside the dealer while the turned-up trump
	 * card lies on the table. topo and base are the top and bottom bars kept in front of played
	 * cards.
	 */
	private ImageView topo, base, dono_do_trunfo;
	/**
	 * Created anew inside each cut or top-or-bottom dialog, so it refers to the controls of the
	 * last dialog built.
	 */
	ImageButton ok;
	private ImageView trunfo_image;
	AutoResizeTextView mensagem;
	/**
	 * Prompt line for "your turn" and for the follow-suit warning; Carta_Clicada hides it on each
	 * click it handles.
	 */
	private AutoResizeTextView aviso;
	RadioButton botao_cima, botao_baixo;
	/**
	 * Cut slider in the dialog built by Sorteio, range 0 to 39, whose progress is copied into
	 * corte.
	 */
	SeekBar barra_corte;

	/**
	 * Handles built in fechar_jogo only to delete the named per-field save files when they exist;
	 * mudar_som points at the sound setting read in onCreate.
	 */
	private File partida_em_curso, quem_deu_cartas, conta_maos_guardado,
			jogador_humano_inicia, jogador_pc_inicia, jogada_guardada,
			score, carta_trunfo_guardado, cartas_jogador_guardado, pcs, pc0,
			pc1, pc2, cartas_saidas_guardadas, carta1_guarda, carta2_guarda,
			carta3_guarda, carta4_guarda, carta5_guarda, carta6_guarda,
			carta7_guarda, carta8_guarda, carta9_guarda, carta10_guarda,
			mudar_som, jogo_guardado_file;

	/**
	 * Boxed so a restored Jogo_Guardado can leave them null, which verifica_jogador_inicial treats
	 * as a broken save. Each cartaN_usada turns true once that slot's card is played, so
	 * imagens_mao_jogador does not fill the slot again.
	 */
	private Boolean Partida_em_curso, carta1_usada, carta2_usada,
			carta3_usada, carta4_usada, carta5_usada, carta6_usada,
			carta7_usada, carta8_usada, carta9_usada, carta10_usada;

	/**
	 * Plays the two card effects loaded in onCreate and is released in onDestroy.
	 */
	private SoundPool soundPool;
	/**
	 * Sound IDs returned by SoundPool.load and passed to playSound by the som_ runnables.
	 */
	private int carta_jogada, cartas_retiradas;
	/**
	 * playSound plays only while this is false, and pauseSound and stopSound act only while it is
	 * true.
	 */
	boolean plays;

	AudioManager audioManager;
	/**
	 * volume is the left and right level given to SoundPool.play, a fraction between 0 and 1.
	 */
	float actVolume, maxVolume, volume;

	/**
	 * userInteractionTime is the time of the last touch, stamped in onUserInteraction; interagiu
	 * turns true on the first card click.
	 */
	long userInteractionTime = 0;
	boolean interagiu = false;

	/**
	 * corte is the position 0 to 39 where the shuffled deck is cut. cima picks which of the two
	 * dealing orders in sorteioFinal is used, and so whether the trump is the first or the last
	 * card.
	 */
	int corte = 0;
	boolean cortado = false, cima = false;

	Display ecra;
	Point size = new Point();
	/**
	 * Screen size in pixels. Nearly every position below is a fraction of a grid of nine columns
	 * (widht / 9) and sixteen rows (height / 16).
	 */
	float widht, height;
	Typeface typeFace;

	/**
	 * Seat codes in playing order: human, right, front, left. A trick's cards sit in
	 * cartas_jogadas at these indexes, and decisao_jogada returns one of them as the winner.
	 */
	private final int JOGADOR_HUMANO = 0, ESQUERDA = 3, FRENTE = 2,
			DIREITA = 1;
	/**
	 * Suit codes compared with Carta.getNaipe; CORACOES corresponds to the copas flags of
	 * Jogador_PC.
	 */
	private final int CORACOES = 0, PAUS = 1, OUROS = 2, ESPADAS = 3;
	/**
	 * Ordered deck filled by baralho and emptied card by card as it is shuffled into
	 * Baralho_Baralhado.
	 */
	private List<Carta> Baralho = new ArrayList<Carta>();
	/**
	 * Shuffled and cut deck, dealt by sorteioFinal in four blocks of ten.
	 */
	private List<Carta> Baralho_Baralhado = new ArrayList<Carta>();
	/**
	 * Human hand, sorted after dealing. Each played card is removed, and an empty hand ends the
	 * deal in Reset.
	 */
	private List<Carta> Jogador_Humano = new ArrayList<Carta>();
	/**
	 * The three computer players built in criar_jogadores_pc; a restored game replaces the list
	 * with the saved one.
	 */
	private List<Jogador_PC> jogador_PC = new ArrayList<Jogador_PC>();
	/**
	 * The four cards of the current trick indexed by seat; set to null when the human starts a new
	 * trick or a computer leads.
	 */
	private List<Carta> cartas_jogadas = new ArrayList<Carta>();
	/**
	 * Tricks taken by each team; only the point totals nos and vos leave this activity.
	 */
	private List<Carta> cartas_ganhas_nos = new ArrayList<Carta>();
	private List<Carta> cartas_ganhas_vos = new ArrayList<Carta>();
	/**
	 * Every card played in this deal, handed to Jogada and Jogador_PC for their choices. When the
	 * saved copy holds forty distinct cards, baralho builds the next deck in that order.
	 */
	private List<Carta> cartas_saidas = new ArrayList<Carta>();
	/**
	 * Input lock. It is true while a trick resolves or computer seats play, so Carta_Clicada
	 * ignores clicks and onBackPressed does nothing; reactivar_jogador and Reset clear it.
	 */
	private Boolean carta_clicada = false;
	/**
	 * Set by retira_trunfo when a seat plays the trump card straight from the table, so
	 * Jogada_Terminada sweeps trunfo_image instead of that seat's view.
	 */
	private Boolean trunfo_saiu = false;
	/**
	 * The ten slot views in order: indexes 0 to 4 form the upper row, 5 to 9 the lower row.
	 */
	private List<ImageView> cartas_jogador = new ArrayList<ImageView>();
	/**
	 * Quem_deu_Cartas is the dealer seat. conta_maos counts finished tricks up to 3 and is set to
	 * 4 once the table trump card is played, which ends all handling of that card.
	 * indice_jogador_pc is the jogador_PC index of the seat that led the trick.
	 */
	private int Quem_deu_Cartas, conta_maos, indice_jogador_pc;
	/**
	 * True when the human leads the current trick; animacaoSeguinte uses it to pick which Jogada
	 * decides the winner.
	 */
	private Boolean jogador_inicia = true;
	/**
	 * trunfo is the trump suit code. jogador_inicia_jogada is the seat that leads the first trick;
	 * it is kept in the file jogador_inicia_rodada and moved on by fechar_jogo.
	 */
	private int trunfo, jogador_inicia_jogada;
	/**
	 * carta_trunfo is the dealt card that fixes the trump suit. carta_origem is the card led,
	 * whose suit Jogada_Terminada uses to record which seats failed to follow.
	 */
	private Carta carta_trunfo, carta_origem;
	/**
	 * Team points. With the rank values below, the forty cards hold 120 points in all. Error paths
	 * set both to 60 before closing.
	 */
	int nos = 0, vos = 0;
	private Jogada jogada, jogada_do_pc;
	/**
	 * Rank codes from Carta.get_Tipo_Carta. Only codes above SEIS score: RAINHA 2, VALETE 3, REI
	 * 4, SETE 10 and AS 11, so each suit holds 30 points and the deck 120.
	 */
	private final int AS = 10, DOIS = 1, TRES = 2, QUATRO = 3, CINCO = 4,
			SEIS = 5, SETE = 9, VALETE = 7, RAINHA = 6, REI = 8;
	/**
	 * Last snapshot read or written. It also gives baralho the previous deal's card order.
	 */
	private Jogo_Guardado jogo_guardado;
	/**
	 * True when the in-progress flag was set on entry, which makes verifica_jogador_inicial
	 * restore the saved game instead of dealing.
	 */
	Boolean continuar;

	private boolean back_pressed;

	/**
	 * onStart and onStop report the activity's visible start and stop to the Google Analytics
	 * library.
	 */
	@Override
	public void onStart() {
		super.onStart();
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}

	/**
	 * Frees the sound pool before the base class tears the activity down.
	 */
	@Override
	public void onDestroy() {
		soundPool.release();
		super.onDestroy();
	}

	/**
	 * Loads the sound setting and the in-progress flag, sizes and places every table view on the
	 * screen grid, and creates the computer players. Game logic starts only when the front seat's
	 * intro animation ends and runs verifica_jogador_inicial.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Boolean som_def = true;

		// The file som holds one boolean. When it is missing or unreadable, sound stays on.
		mudar_som = new File(getFilesDir(), "som");
		if (mudar_som.exists()) {
			try {
				InputStream inputStream = openFileInput("som");
				DataInputStream mudar_som = new DataInputStream(inputStream);
				som_def =

				mudar_som.readBoolean();
				inputStream.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		audioManager = (AudioManager) getSystemService(this.AUDIO_SERVICE);
		actVolume = audioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);
		maxVolume = audioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

		// Uses a quarter of the current music volume as a fraction of the maximum: 8 of 16 gives 8
		// / 16 / 4 = 0.125. With sound off the volume is 0.
		if (som_def == true) {
			volume = actVolume / maxVolume / 4;
		} else {
			volume = 0;
		}

		// Lets the volume keys adjust the same music stream the effects play on.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		continuar = false;
		// Allows up to ten streams at once; load returns the IDs that playSound uses later.
		soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		carta_jogada = soundPool.load(this, R.raw.carta_jogada, 1);
		cartas_retiradas = soundPool.load(this, R.raw.cartas_retiradas, 1);

		// Reads the in-progress flag. If it is missing, unreadable or false, the file is rewritten
		// as true and a fresh deal follows; if it is true, continuar selects the restore path.
		Partida_em_curso = false;
		try {
			InputStream inputStream = openFileInput("partida_em_curso");
			DataInputStream txt = new DataInputStream(inputStream);
			Partida_em_curso = txt.readBoolean();
			inputStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (Partida_em_curso == false) {
			File jogo = new File(getFilesDir(), "partida_em_curso");
			jogo.setWritable(true);
			jogo.delete();
			continuar = false;
			try {
				FileOutputStream outputStream = openFileOutput(
						"partida_em_curso", Context.MODE_PRIVATE);
				DataOutputStream jogo_novo = new DataOutputStream(outputStream);
				jogo_novo.writeBoolean(true);
				outputStream.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			continuar = true;
		}

		setContentView(R.layout.activity_mesa_de__jogo);

		typeFace = Typeface.createFromAsset(getAssets(), "fonts/Calibri.ttf");

		ecra = getWindowManager().getDefaultDisplay();

		// Pixel size of the display, copied into widht and height for the grid.
		ecra.getSize(size);
		widht = size.x;
		height = size.y;

		esquerda = (ImageView) findViewById(R.id.Esquerda);
		frente = (ImageView) findViewById(R.id.Frente);
		direita = (ImageView) findViewById(R.id.Direita);

		// Prompt bar one twentieth of the height high, full width, centred, at height / 1.8.
		aviso = (AutoResizeTextView) findViewById(R.id.aviso);
		aviso.getLayoutParams().height = (int) (height / 20);
		Typeface typeFace = Typeface.createFromAsset(getAssets(),
				"fonts/Calibri.ttf");
		aviso.setTypeface(typeFace);
		aviso.animate().y((float) (height / 1.8));
		aviso.setTextColor(getResources().getColor(R.color.yellow_g));
		aviso.getLayoutParams().width = (int) (widht);
		aviso.animate().x(0);
		aviso.setGravity(Gravity.CENTER);

		// Identificar as cartas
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
		// Guardar as cartas do jogador humano numa lista de views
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

		// Trump suit icon: a square 95% of a row high in the last of nine columns, nudged a tenth
		// of a row down.
		trunfo_icon = (ImageView) findViewById(R.id.trunfo_icon);
		trunfo_icon.getLayoutParams().height = (int) ((height / 16) * 0.95);
		trunfo_icon.getLayoutParams().width = trunfo_icon.getLayoutParams().height;
		trunfo_icon.animate().x(((widht / 9f) * 8f));
		trunfo_icon.animate().y(((height / 16f) / 10f));

		dono_do_trunfo = (ImageView) findViewById(R.id.dono_do_trunfo);
		dono_do_trunfo.getLayoutParams().height = (int) (height / 15);
		dono_do_trunfo.getLayoutParams().width = (int) (widht / 15);

		// Each seat card view is 3.5 rows high and 2.5 columns wide.
		esquerda.getLayoutParams().height = (int) ((height / 16f) * 3.5);
		esquerda.getLayoutParams().width = (int) ((widht / 9f) * 2.5);

		frente.getLayoutParams().height = (int) ((height / 16f) * 3.5);
		frente.getLayoutParams().width = (int) ((widht / 9f) * 2.5);

		direita.getLayoutParams().height = (int) ((height / 16f) * 3.5);
		direita.getLayoutParams().width = (int) ((widht / 9f) * 2.5);

		// Seat views start off screen: left past the left edge, right past the right edge, front
		// above the top. Playing a card slides them in, and the Reset runnables put them back.
		esquerda.setX(-widht);
		esquerda.animate().y((float) ((height / 16f) * 4.8));
		esquerda.bringToFront();

		direita.animate().y((float) ((height / 16f) * 4.8));
		direita.setX(widht);
		direita.bringToFront();

		frente.setY(-height);
		frente.setX(((widht / 9f) * 3f));
		frente.animate().x((float) ((widht / 9f) * 3.3));
		frente.bringToFront();

		// Starts the game only when the front view's slide to 3.3 columns finishes, after the
		// layout set up here is in place.
		frente.animate().withEndAction(verifica_jogador_inicial);

		topo = (ImageView) findViewById(R.id.topo);
		topo.getLayoutParams().width = (int) widht;
		topo.getLayoutParams().height = (int) ((height / 16f) * 1.13);
		topo.bringToFront();

		base = (ImageView) findViewById(R.id.base);
		base.getLayoutParams().width = (int) widht;
		base.getLayoutParams().height = (int) ((height / 16f) * 4);
		base.animate().y(height - ((height / 16f) * 4));
		base.bringToFront();

		// Each slot is a seventh of the width wide and an eighth of the height high. Slots 0 to 4
		// sit at x = (i + 1) sevenths of the width and 3/4 of the height. Slots 5 to 9 sit at x =
		// (i - 4) sevenths and 3.5/4 of the height, so slot 5 lies under slot 0.
		for (int i = 0; i < cartas_jogador.size(); i++) {
			if (i < 5) {
				cartas_jogador.get(i).getLayoutParams().height = (int) (height / 4f / 2f);
				cartas_jogador.get(i).getLayoutParams().width = (int) (widht / 7f);

				cartas_jogador.get(i).animate()
						.x(((widht / 7f) * (i + 1)));
				cartas_jogador.get(i).animate()
						.y((((height / 4f) * 3f)));

			} else {
				cartas_jogador.get(i).getLayoutParams().height = (int) (height / 4f / 2f);
				cartas_jogador.get(i).getLayoutParams().width = (int) (widht / 7f);
				cartas_jogador.get(i).animate()
						.x(((widht / 7f) * (i - 4)));
				cartas_jogador.get(i).animate()
						.y((float) (((height / 4f) * 3.5)));
			}
			cartas_jogador.get(i).bringToFront();
		}

		// Pontuação
		Nós = (AutoResizeTextView) findViewById(R.id.Nos);
		Nós.animate().x((float) ((widht / 9f) * 1.5));
		Nós.animate().y((height / 16f) / 5f);
		Nós.setTypeface(typeFace);
		Nós.getLayoutParams().height = (int) (height / 24);

		Boolean tem_menu = ViewConfiguration.get(getBaseContext())
				.hasPermanentMenuKey();

		float mActionBarHeight = 0;

		// Without a hardware menu key, the action bar height from the theme is added to the height
		// when the aspect ratio is formed.
		if (!tem_menu) {
			TypedValue tv = new TypedValue();
			if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv,
					true)) {
				mActionBarHeight = TypedValue.complexToDimensionPixelSize(
						tv.data, getResources().getDisplayMetrics());
			}
		}

		float ecra = (height + mActionBarHeight) / widht;

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		Display mDisplay = getWindowManager().getDefaultDisplay();
		int mWidthPixels = metrics.widthPixels;
		int mHeightPixels = metrics.heightPixels;

		// Gets the raw pixel size including system bars through reflection: getRawWidth and
		// getRawHeight on the older range, getRealSize from JELLY_BEAN_MR1 on. If a call fails,
		// the metrics values stay.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
			try {
				mWidthPixels = (Integer) Display.class.getMethod("getRawWidth")
						.invoke(mDisplay);
				mHeightPixels = (Integer) Display.class
						.getMethod("getRawHeight").invoke(mDisplay);
			} catch (Exception e) {

			}
		}
		// includes window decorations (statusbar bar/menu bar)
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			try {
				Point realSize = new Point();
				Display.class.getMethod("getRealSize", Point.class).invoke(
						mDisplay, realSize);
				mWidthPixels = realSize.x;
				mHeightPixels = realSize.y;
			} catch (Exception e) {
			}
		}

		// Diagonal in inches from pixels over dots per inch: 1080 / 432 = 2.5 and 1920 / 432 ≈
		// 4.44 give √(6.25 + 19.75) ≈ 5.1.
		double x = Math.pow(mWidthPixels / metrics.xdpi, 2);
		double y = Math.pow(mHeightPixels / metrics.ydpi, 2);
		double diagonalPixels = Math.sqrt(x + y);

		Vós = (AutoResizeTextView) findViewById(R.id.Vos);
		Vós.animate().x((float) ((widht / 9f) * 4.5));
		Vós.animate().y((height / 16f) / 5f);
		Vós.setTypeface(typeFace);
		Vós.getLayoutParams().height = (int) (height / 24);

		Nós.bringToFront();
		Vós.bringToFront();
		trunfo_icon.bringToFront();

		// Must run before verifica_jogador_inicial, which indexes jogador_PC 0 to 2 when dealing
		// or restoring.
		criar_jogadores_pc();

	}

	/**
	 * Plays on both channels at the shared volume, with priority 1, no loop and normal rate.
	 */
	public void playSound(int soundID) {
		if (!plays) {
			soundPool.play(soundID, volume, volume, 1, 0, 1.0f);
		}
	}

	/**
	 * pauseSound and stopSound reload the card sound and reset plays after halting a stream.
	 */
	public void pauseSound(int soundID) {
		if (plays) {
			soundPool.pause(soundID);
			soundPool.load(this, R.raw.carta_jogada, 1);
			plays = false;
		}
	}

	public void stopSound(int soundID) {
		if (plays) {
			soundPool.stop(soundID);
			soundPool.load(this, R.raw.carta_jogada, 1);
			plays = false;
		}
	}

	/**
	 * Leaves only between tricks, returning continuar true with 60 points for each side. While
	 * carta_clicada is set, the key is ignored.
	 */
	public void onBackPressed() {
		if (carta_clicada == false) {
			Intent returnIntent = new Intent();
			returnIntent.putExtra("continuar", true);
			returnIntent.putExtra("nos", 60);
			returnIntent.putExtra("vos", 60);
			setResult(RESULT_OK, returnIntent);
			finish();
		} else {
			return;
		}
	}

	/**
	 * Each time the activity comes back, re-applies the bottom bar (4.1 rows tall, placed 4.05
	 * rows above the bottom) and the same two-row slot layout as onCreate.
	 */
	public void onResume() {
		super.onResume();

		base.getLayoutParams().width = (int) widht;
		base.getLayoutParams().height = (int) ((height / 16f) * 4.1);
		base.animate().y((float) ((height) - ((height / 16f) * 4.05)));
		base.bringToFront();

		for (int i = 0; i < cartas_jogador.size(); i++) {
			if (i < 5) {
				cartas_jogador.get(i).getLayoutParams().height = (int) (height / 4f / 2f);
				cartas_jogador.get(i).getLayoutParams().width = (int) (widht / 7f);

				cartas_jogador.get(i).animate()
						.x(((widht / 7f) * (i + 1)));
				cartas_jogador.get(i).animate()
						.y((((height / 4f) * 3f)));

			} else {
				cartas_jogador.get(i).getLayoutParams().height = (int) (height / 4f / 2f);
				cartas_jogador.get(i).getLayoutParams().width = (int) (widht / 7f);
				cartas_jogador.get(i).animate()
						.x(((widht / 7f) * (i - 4)));
				cartas_jogador.get(i).animate()
						.y((float) (((height / 4f) * 3.5)));
			}
			cartas_jogador.get(i).bringToFront();
		}
	}

	/**
	 * Moves the turned-up trump card itself to the seat that plays it from the table, instead of
	 * using that seat's view. It sets conta_maos to 4 and trunfo_saiu so later code treats the
	 * card as played. tempo is the start delay matching the seat's turn. ultima_carta attaches
	 * animacaoSeguinte when this is the trick's last card, and desbloquear_jogador attaches
	 * reactivar_jogador when the human plays next.
	 */
	public void retira_trunfo(Boolean ultima_carta,
			Boolean desbloquear_jogador, int tempo) {
		conta_maos = 4;
		trunfo_saiu = true;

		// Grows the card by 1.25 in scale and plays the card sound as the move starts.
		trunfo_image.animate().withStartAction(som_carta_jogada);
		trunfo_image.animate().scaleXBy(1.25f);
		trunfo_image.animate().scaleYBy(1.25f);

		// Targets match each seat's play spot: right at 6.8 columns, front near the top centre,
		// left near the left edge. When the human dealt, the image is just hidden.
		switch (Quem_deu_Cartas) {
		case JOGADOR_HUMANO:
			trunfo_image.setVisibility(View.INVISIBLE);
			break;
		case DIREITA:
			if (ultima_carta == true)
				trunfo_image.animate().withEndAction(animacaoSeguinte);
			if (desbloquear_jogador == true)
				trunfo_image.animate().withEndAction(reactivar_jogador);
			trunfo_image.animate().setStartDelay(tempo);
			trunfo_image.animate().x((float) ((widht / 9f) * 6.8));
			trunfo_image.animate().y((float) ((height / 16f) * 5.8));
			break;
		case FRENTE:
			trunfo_image.animate().setStartDelay(tempo);
			if (desbloquear_jogador == true)
				trunfo_image.animate().withEndAction(reactivar_jogador);
			if (ultima_carta == true)
				trunfo_image.animate().withEndAction(animacaoSeguinte);
			trunfo_image.animate().x((float) (widht / 2.3));
			trunfo_image.animate().y((float) ((height / 16f) * 2.5));
			break;
		case ESQUERDA:
			trunfo_image.animate().setStartDelay(tempo);
			if (desbloquear_jogador == true)
				trunfo_image.animate().withEndAction(reactivar_jogador);
			if (ultima_carta == true)
				trunfo_image.animate().withEndAction(animacaoSeguinte);
			trunfo_image.animate().x((float) ((widht / 9f) / 1.11));
			trunfo_image.animate().y((float) ((height / 16f) * 5.8));
			break;
		}
		// The dealer marker only goes with the table trump, so it is hidden as well.
		dono_do_trunfo.setVisibility(View.INVISIBLE);
	}

	/**
	 * Click handler for the hand slots; a slot without a tag holds no card and is ignored. With
	 * input unlocked, the human either leads a new trick (jogador_inicia) or follows one led by
	 * indice_jogador_pc. The lead branch sets carta_clicada, so one click never runs both
	 * branches.
	 */
	public void Carta_Clicada(View view) {
		interagiu = true;
		if (view.getTag() == null) {
		} else {
			if (carta_clicada == false && jogador_inicia == true) {
				aviso.setVisibility(View.INVISIBLE);
				// An empty computer hand at this point means the state is broken, so a dialog
				// closes the deal with 60 points for each side.
				if (jogador_PC.get(0).Mão.isEmpty()
						|| jogador_PC.get(1).Mão.isEmpty()
						|| jogador_PC.get(2).Mão.isEmpty()) {
					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setMessage(
							"A aplicacação encontrou um erro.. Esta partida irá agora encerrar. Se o erro persisitir por favor verifique se tem espaço em disco suficiente.")
							.setTitle("Oooops!");
					builder.setPositiveButton("OK",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int id) {
									nos = 60;
									vos = 60;
									fechar_jogo();
								}
							});

					final AlertDialog dialog = builder.create();
					try {
						dialog.show();
					} catch (BadTokenException e) {
					}
				} else {
					// Drops the previous trick before a new Jogada is built.
					if (cartas_jogadas != null) {
						cartas_jogadas = null;
					}
					if (jogada != null) {
						jogada = null;
					}
					carta_clicada = true;
					carta = (ImageView) view;

					// Marks the clicked slot so that imagens_mao_jogador leaves it empty after a
					// restore.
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

					// scaleXBy adds to the current scale, so an unscaled slot grows from 1 to 2,
					// plus the ratio-based extra below.
					carta.bringToFront();
					carta.animate().start();
					carta.animate().withStartAction(som_carta_jogada);
					carta.animate().scaleXBy(1f);
					carta.animate().scaleYBy(1f);
					Boolean tem_menu = ViewConfiguration.get(getBaseContext())
							.hasPermanentMenuKey();

					float mActionBarHeight = 0;

					if (!tem_menu) {
						TypedValue tv = new TypedValue();
						if (getTheme().resolveAttribute(
								android.R.attr.actionBarSize, tv, true)) {
							mActionBarHeight = TypedValue
									.complexToDimensionPixelSize(tv.data,
											getResources()
													.getDisplayMetrics());
						}
					}
					// Ratios are compared with ==, so only exact float matches add extra scale.
					// For example, 1200 by 800 with no action bar gives 1.5 and a total scale of
					// 2.9; other screens keep 2.
					float aspect_ratio = (height + mActionBarHeight) / widht;
					float aspect_3_2 = 3f / 2f;
					float aspect_4_3 = 4f / 3f;
					float aspect_5_3 = 5f / 3f;
					float aspect_16_10 = 16f / 10f;

					// Ajustar o tamanho da carta jogada ao formato do ecrã
					if (aspect_ratio == aspect_3_2) {
						carta.animate().scaleXBy(0.9f);
						carta.animate().scaleYBy(0.9f);
					}
					if (aspect_ratio == aspect_4_3) {
						carta.animate().scaleXBy(0.7f);
						carta.animate().scaleYBy(0.7f);
					}
					if (aspect_ratio == aspect_5_3
							|| aspect_ratio == aspect_16_10) {
						carta.animate().scaleXBy(0.9f);
						carta.animate().scaleYBy(0.9f);
					}

					// Centres the card horizontally and drops it to 0.55 of the height, the
					// human's play spot.
					carta.animate().x(
							(widht / 2f) - (carta.getLayoutParams().width / 2));
					carta.animate().y((float) ((height / 4f) * 2.2));

					// Playing the turned-up trump while it still lies on the table (fewer than
					// three tricks done) removes it and its marker. Setting conta_maos to 4 stops
					// any further handling of that card.
					if (carta.getTag() == carta_trunfo && conta_maos < 3) {
						conta_maos = 4;
						trunfo_image.setVisibility(View.INVISIBLE);
						dono_do_trunfo.setVisibility(View.INVISIBLE);
					}

					carta_origem = (Carta) carta.getTag();

					// Jogada takes the led card, the computer players, the leader's seat, the
					// trump suit and the played cards. iniciar_jogada returns the trick with the
					// other seats' replies at their seat indexes.
					jogada = new Jogada((Carta) carta.getTag(), jogador_PC, JOGADOR_HUMANO,
							trunfo, cartas_saidas);

					cartas_jogadas = jogada.iniciar_jogada();
					// The hand loses the card before the replies animate, so Reset finds an empty
					// hand after the tenth trick.
					Jogador_Humano.remove(carta.getTag());

					// Replies appear in seat order at 1, 2 and 3 seconds: right, front, then left.
					// A reply that is the table trump is shown by retira_trunfo instead. Only the
					// left seat's card, the trick's last, carries animacaoSeguinte.
					if (cartas_jogadas.get(1) == carta_trunfo
							&& (conta_maos < 3)) {
						retira_trunfo(false, false, 1000);
					} else {
						direita.animate()
								.withStartAction(
										som_carta_jogada);
						direita.animate().setStartDelay(1000);
						direita.setImageResource(cartas_jogadas.get(1)
								.getImage());
						direita.animate().x(
								(float) ((widht / 9f) * 6.2));
					}

					if (cartas_jogadas.get(2) == carta_trunfo
							&& (conta_maos < 3)) {
						retira_trunfo(false, false, 2000);
					} else {
						frente.animate()
								.withStartAction(
										som_carta_jogada);
						frente.animate().setStartDelay(2000);
						frente.setImageResource(cartas_jogadas.get(2).getImage());
						frente.animate().y(
								(float) ((height / 16f) * 1.5));
					}

					if (cartas_jogadas.get(3) == carta_trunfo
							&& (conta_maos < 3)) {
						retira_trunfo(true, false, 3000);
					} else {
						esquerda.animate()
								.withStartAction(
										som_carta_jogada);
						esquerda.animate().setStartDelay(3000);
						esquerda.setImageResource(cartas_jogadas.get(3)
								.getImage());
						esquerda.animate().x((widht / 9f) / 3);
						esquerda.animate().withEndAction(animacaoSeguinte);
					}

				}
			}

			// Following a trick: the leader's card sits at cartas_jogadas index indice_jogador_pc
			// + 1, which is its seat. For example, when front led (index 1), the led suit is read
			// from position 2.
			if (carta_clicada == false && jogador_inicia == false) {
				aviso.setVisibility(View.INVISIBLE);
				int cartas_do_naipe = 0;

				carta = (ImageView) view;
				// Counts the hand's cards of the led suit; a click on an off-suit card while such
				// cards exist is refused.
				for (int i = 0; i < Jogador_Humano.size(); i++) {
					if (Jogador_Humano.get(i).getNaipe() == cartas_jogadas
							.get(indice_jogador_pc + 1).getNaipe()) {
						cartas_do_naipe += 1;
					}
				}

				if (((Carta) carta.getTag()).getNaipe() != cartas_jogadas
						.get(indice_jogador_pc + 1).getNaipe()
						&& cartas_do_naipe > 0) {

					// On refusal, shows a taller warning and a yellow two-pixel frame on the
					// leader's card, then returns with input still unlocked so another card can be
					// chosen.
					aviso.getLayoutParams().height = (int) (height / 12);
					aviso.setText("Por favor jogue uma carta do mesmo naipe");
					aviso.setVisibility(View.VISIBLE);

					switch (indice_jogador_pc) {
					case 0:
						direita.setPadding(2, 2, 2, 2);

						direita.setBackgroundColor(0xffffff00);
						break;
					case 1:
						frente.setPadding(2, 2, 2, 2);
						frente.setBackgroundColor(0xffffff00);
						break;
					case 2:
						esquerda.setPadding(2, 2, 2, 2);

						esquerda.setBackgroundColor(0xffffff00);
						break;
					}
					return;
				}
				{

					// Legal card: locks input and marks the slot, as in the lead branch.
					carta_clicada = true;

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

					carta.bringToFront();
					carta.animate().withStartAction(som_carta_jogada);
					carta.animate().scaleXBy(1f);
					carta.animate().scaleYBy(1f);
					Boolean tem_menu = ViewConfiguration.get(getBaseContext())
							.hasPermanentMenuKey();

					float mActionBarHeight = 0;

					if (tem_menu == false) {
						TypedValue tv = new TypedValue();
						if (getTheme().resolveAttribute(
								android.R.attr.actionBarSize, tv, true)) {
							mActionBarHeight = TypedValue
									.complexToDimensionPixelSize(tv.data,
											getResources()
													.getDisplayMetrics());
						}
					}

					float aspect_ratio = (height + mActionBarHeight) / widht;
					float aspect_3_2 = 3f / 2f;
					float aspect_4_3 = 4f / 3f;
					float aspect_5_3 = 5f / 3f;
					float aspect_16_10 = 16f / 10f;

					// Ajustar o tamanho da carta jogada ao formato do ecrã
					if (aspect_ratio == aspect_3_2) {
						carta.animate().scaleXBy(0.9f);
						carta.animate().scaleYBy(0.9f);
					}
					if (aspect_ratio == aspect_4_3) {
						carta.animate().scaleXBy(0.7f);
						carta.animate().scaleYBy(0.7f);
					}
					if (aspect_ratio == aspect_5_3
							|| aspect_ratio == aspect_16_10) {
						carta.animate().scaleXBy(0.9f);
						carta.animate().scaleYBy(0.9f);
					}

					carta.animate().x(
							(widht / 2f) - (carta.getLayoutParams().width / 2));
					carta.animate().y((float) ((height / 4f) * 2.2));

					// Unlike the lead branch, this trump check does not look at conta_maos.
					if (carta.getTag() == carta_trunfo) {
						conta_maos = 4;
						trunfo_image.setVisibility(View.INVISIBLE);
						dono_do_trunfo.setVisibility(View.INVISIBLE);
					}

					// continuar_jogada adds the human's card, lets the seats after the human
					// reply, and returns the complete trick.
					cartas_jogadas = jogada_do_pc
							.continuar_jogada((Carta) carta.getTag());

					Jogador_Humano.remove(carta.getTag());

					// Clears the warning and any follow-suit highlight.
					aviso.setVisibility(View.INVISIBLE);
					esquerda.setPadding(0, 0, 0, 0);
					frente.setPadding(0, 0, 0, 0);
					direita.setPadding(0, 0, 0, 0);
					esquerda.setBackgroundColor(Color.TRANSPARENT);
					frente.setBackgroundColor(Color.TRANSPARENT);
					direita.setBackgroundColor(Color.TRANSPARENT);

					// Who still plays depends on the leader. When right led, right, front and left
					// have already played, so the human's card ends the trick. When front led,
					// only right remains, after 1 second. When left led, right plays after 1
					// second and front after 2, and the last of them triggers animacaoSeguinte.
					switch (indice_jogador_pc) {
					case 0:

						carta.animate().withEndAction(animacaoSeguinte);

						break;

					case 1:

						if (cartas_jogadas.get(1) == carta_trunfo
								&& (conta_maos < 3)) {
							retira_trunfo(true, false, 1000);
						} else {
							direita.animate().withStartAction(
									som_carta_jogada);
							direita.animate().setStartDelay(1000);
							direita.setImageResource(cartas_jogadas.get(1)
									.getImage());
							direita.animate().x(
									(float) ((widht / 9f) * 6.2));
							direita.animate().withEndAction(animacaoSeguinte);
						}

						break;

					case 2:

						if (cartas_jogadas.get(1) == carta_trunfo
								&& (conta_maos < 3)) {
							retira_trunfo(false, false, 1000);
						} else {

							direita.animate().withStartAction(
									som_carta_jogada);
							direita.animate().setStartDelay(1000);
							direita.setImageResource(cartas_jogadas.get(1)
									.getImage());
							direita.animate().x(
									(float) ((widht / 9f) * 6.2));
						}

						if (cartas_jogadas.get(2) == carta_trunfo
								&& (conta_maos < 3)) {
							retira_trunfo(true, false, 2000);
						} else {

							frente.animate().setStartDelay(2000);
							frente.animate().withStartAction(
									som_carta_jogada);
							frente.setImageResource(cartas_jogadas.get(2)
									.getImage());
							frente.animate().y(
									(float) ((height / 16f) * 1.5));
							frente.animate()
									.withEndAction(animacaoSeguinte);

						}

						break;

					}

				}
			}
		}
	}

	/**
	 * A computer player leads: it picks its card, the Jogada collects the replies of the seats
	 * before the human, and the last of those unlocks the human through reactivar_jogador. An
	 * empty hand in the leader means all tricks are done, so the deal closes with the current
	 * scores. An empty hand elsewhere closes it with 60 points for each side.
	 */
	public void pc_inicia(int jogador_pc) {
		cartas_jogadas = null;

		if (jogador_PC.get(jogador_pc).Mão.isEmpty()) {
			fechar_jogo();

		} else {
			// Em caso de erro, avisa e encerra a partida
			switch (jogador_pc) {
			case 0:
				if (jogador_PC.get(1).Mão.isEmpty()
						|| jogador_PC.get(2).Mão.isEmpty()
						|| Jogador_Humano.isEmpty()) {
					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setMessage(
							"A aplicacação encontrou um erro.. Esta partida irá agora encerrar. Se o erro persisitir por favor verifique se tem espaço em disco suficiente.")
							.setTitle("Oooops!");
					builder.setPositiveButton("OK",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int id) {
									nos = 60;
									vos = 60;
									fechar_jogo();
								}
							});

					final AlertDialog dialog = builder.create();
					try {
						dialog.show();
					} catch (BadTokenException e) {
					}
				} else {

					// iniciar_jogada on the player picks the lead from the cards already played
					// and the trump suit; that card becomes carta_origem for the follow-suit
					// records.
					Carta carta = jogador_PC.get(0).iniciar_jogada(
							cartas_saidas, trunfo);

					carta_origem = carta;
					// A lead with the table trump is shown by retira_trunfo; otherwise the right
					// view slides in after 1 second.
					if (carta == carta_trunfo && (conta_maos < 3)) {
						conta_maos = 4;
						retira_trunfo(false, false, 1000);
						dono_do_trunfo.setVisibility(View.INVISIBLE);
					} else {
						direita.animate()
								.withStartAction(
										som_carta_jogada);
						direita.animate().setStartDelay(1000);
						direita.setImageResource(carta.getImage());
						direita.animate().x((float) ((widht / 9f) * 6.2));
					}

					// The returned list is indexed by seat. Front and left reply at 2 and 3
					// seconds, and the left card's end action unlocks the human.
					jogada_do_pc = new Jogada(carta, jogador_PC, DIREITA, trunfo,
							cartas_saidas);
					cartas_jogadas = jogada_do_pc.iniciar_jogada();

					// Remembered so that Carta_Clicada finds the led card and knows which seats
					// still play after the human.
					indice_jogador_pc = 0;

					if (cartas_jogadas.get(2) == carta_trunfo
							&& (conta_maos < 3)) {
						retira_trunfo(false, false, 2000);
					} else {
						frente.animate().withStartAction(
								som_carta_jogada);
						frente.animate().setStartDelay(2000);
						frente.setImageResource(cartas_jogadas.get(2)
								.getImage());
						frente.animate().y((float) ((height / 16f) * 1.5));
					}

					if (cartas_jogadas.get(3) == carta_trunfo
							&& (conta_maos < 3)) {
						retira_trunfo(false, true, 3000);
					} else {
						esquerda.animate().withStartAction(
								som_carta_jogada);
						esquerda.animate().setStartDelay(3000);
						esquerda.setImageResource(cartas_jogadas.get(3)
								.getImage());
						esquerda.animate().x((widht / 9f) / 3);
						esquerda.animate().withEndAction(reactivar_jogador);
					}
				}
				break;
			case 1:
				if (jogador_PC.get(0).Mão.isEmpty()
						|| jogador_PC.get(2).Mão.isEmpty()
						|| Jogador_Humano.isEmpty()) {
					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setMessage(
							"A aplicacação encontrou um erro.. Esta partida irá agora encerrar. Se o erro persisitir por favor verifique se tem espaço em disco suficiente.")
							.setTitle("Oooops!");
					builder.setPositiveButton("OK",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int id) {
									nos = 60;
									vos = 60;
									fechar_jogo();
								}
							});

					final AlertDialog dialog = builder.create();
					try {
						dialog.show();
					} catch (BadTokenException e) {
					}
				} else {

					// Front leads at 1 second, and only left replies before the human, at 2
					// seconds.
					Carta carta = jogador_PC.get(1).iniciar_jogada(
							cartas_saidas, trunfo);

					carta_origem = carta;
					if (carta == carta_trunfo && (conta_maos < 3)) {
						conta_maos = 4;
						retira_trunfo(false, false, 1000);
						dono_do_trunfo.setVisibility(View.INVISIBLE);
					} else {
						frente.animate().withStartAction(
								som_carta_jogada);
						frente.animate().setStartDelay(1000);
						frente.setImageResource(carta.getImage());
						frente.animate().y((float) ((height / 16f) * 1.5));
					}

					jogada_do_pc = new Jogada(carta, jogador_PC, FRENTE, trunfo,
							cartas_saidas);
					cartas_jogadas = jogada_do_pc.iniciar_jogada();

					indice_jogador_pc = 1;

					if (cartas_jogadas.get(3) == carta_trunfo
							&& (conta_maos < 3)) {
						retira_trunfo(false, true, 2000);
					} else {
						esquerda.animate().withStartAction(
								som_carta_jogada);
						esquerda.animate().setStartDelay(2000);
						esquerda.setImageResource(cartas_jogadas.get(3)
								.getImage());
						esquerda.animate().x((widht / 9f) / 3);
						esquerda.animate().withEndAction(reactivar_jogador);
					}
				}
				break;
			case 2:
				if (jogador_PC.get(0).Mão.isEmpty()
						|| jogador_PC.get(1).Mão.isEmpty()
						|| Jogador_Humano.isEmpty()) {
					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setMessage(
							"A aplicacação encontrou um erro.. Esta partida irá agora encerrar. Se o erro persisitir por favor verifique se tem espaço em disco suficiente.")
							.setTitle("Oooops!");
					builder.setPositiveButton("OK",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int id) {
									nos = 60;
									vos = 60;
									fechar_jogo();
								}
							});

					final AlertDialog dialog = builder.create();
					try {
						dialog.show();
					} catch (BadTokenException e) {
					}
				} else {

					// Left leads and the human replies next, so the left card itself carries
					// reactivar_jogador.
					Carta carta = jogador_PC.get(2).iniciar_jogada(
							cartas_saidas, trunfo);

					carta_origem = carta;
					if (carta == carta_trunfo && (conta_maos < 3)) {
						conta_maos = 4;
						retira_trunfo(false, true, 1000);
						dono_do_trunfo.setVisibility(View.INVISIBLE);
					} else {
						esquerda.animate().withStartAction(
								som_carta_jogada);
						esquerda.animate().setStartDelay(1000);
						esquerda.setImageResource(carta.getImage());
						esquerda.animate().x((widht / 9f) / 3);
						esquerda.animate().withEndAction(reactivar_jogador);
					}
					jogada_do_pc = new Jogada(carta, jogador_PC, ESQUERDA, trunfo,
							cartas_saidas);
					cartas_jogadas = jogada_do_pc.iniciar_jogada();

					indice_jogador_pc = 2;
				}

				break;
			}
		}
	}

	/**
	 * Runs once after the intro slide. Reads the first-trick leader from jogador_inicia_rodada; if
	 * the file is missing, jogador_inicia_jogada keeps 0 and the human leads. Then it either deals
	 * a new hand or rebuilds a saved one and resumes it.
	 */
	Runnable verifica_jogador_inicial = new Runnable() {

		public void run() {

			Nós.setVisibility(View.VISIBLE);
			Vós.setVisibility(View.VISIBLE);
			base.setVisibility(View.VISIBLE);
			topo.setVisibility(View.VISIBLE);

			try {
				InputStream inputStream = openFileInput("jogador_inicia_rodada");
				DataInputStream jogador = new DataInputStream(inputStream);
				jogador_inicia_jogada = jogador.readInt();
				inputStream.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// New deal: the dealer is the seat before the leader in playing order, (leader + 3)
			// mod 4, so when front leads, right deals. Sorteio receives the leader's jogador_PC
			// index, or 4 when the human leads, which sorteioFinal treats as no computer lead.
			if (continuar == false) {
				conta_maos = 0;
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

				switch (jogador_inicia_jogada) {
				case JOGADOR_HUMANO:
					Quem_deu_Cartas = ESQUERDA;
					Sorteio(4);

					aviso.getLayoutParams().height = (int) (height / 20);
					aviso.setText("É a sua vez de jogar!");
					aviso.setVisibility(View.VISIBLE);
					break;
				case DIREITA:
					// Input stays locked until the leading computer's trick reaches the human.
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

			}

			// Bringing back data
			else {

				// Restore: the whole game is read back as one serialized Jogo_Guardado. A failed
				// read leaves the field null.
				try (InputStream inputStream = openFileInput("jogo_guardado")) {

					ObjectInputStream jogo_que_foi_guardado = new ObjectInputStream(
							inputStream);

					jogo_guardado = ((Jogo_Guardado) jogo_que_foi_guardado
							.readObject());

				} catch (Exception e) {
					e.printStackTrace();
				}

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

				// A missing part, an empty hand or a null flag counts as a broken save, and the
				// deal ends with 60 points for each side instead of resuming.
				if (jogo_guardado == null || carta_trunfo == null
						|| Jogador_Humano.isEmpty() || jogador_inicia == null
						|| carta1_usada == null || carta2_usada == null
						|| carta3_usada == null || carta4_usada == null
						|| carta5_usada == null || carta6_usada == null
						|| carta7_usada == null || carta8_usada == null
						|| carta9_usada == null || carta10_usada == null
						|| cartas_jogadas == null || jogador_PC == null
						|| jogador_PC.get(0).Mão.isEmpty()
						|| jogador_PC.get(1).Mão.isEmpty()
						|| jogador_PC.get(2).Mão.isEmpty()
						|| cartas_saidas == null) {

					AlertDialog.Builder builder = new AlertDialog.Builder(
							Mesa_de_Jogo.this);
					builder.setMessage(
							"A aplicação encontrou um erro ao tentar continuar o jogo guardado. Esta partida irá agora encerrar. Se o erro persisitir por favor verifique se tem espáço em disco suficiente. Alguns dispositivos (ex: vários Samsung Galaxy) têm um limite de ficheiros abertos muito baixo que pode ter sido excedido.")
							.setTitle("Oooops!");
					builder.setPositiveButton("OK",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int id) {
									nos = 60;
									vos = 60;
									fechar_jogo();
								}
							});

					final AlertDialog dialog = builder.create();
					try {
						dialog.show();
					} catch (BadTokenException e) {
					}
				} else {

					// The trump suit is taken from the saved trump card, not stored separately.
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

					// After three tricks, or once the card is played (4), the table trump stays
					// hidden. Otherwise it is placed at the centre again and shown when the move
					// ends.
					if (conta_maos >= 3) {
						trunfo_image = (ImageView) findViewById(R.id.trunfo);
						trunfo_image.setVisibility(View.INVISIBLE);
						dono_do_trunfo.setVisibility(View.INVISIBLE);
					} else {
						trunfo_image = (ImageView) findViewById(R.id.trunfo);
						trunfo_image.setImageResource(carta_trunfo.getImage());
						trunfo_image.getLayoutParams().height = (int) (((height / 16f) * 1.5));
						trunfo_image.animate().x(
								(widht / 2f)
										- (trunfo_image.getLayoutParams().width / 2));
						trunfo_image.animate().y(
								(float) (((height / 16f) * 5.7)));

						trunfo_image.animate().withEndAction(trunfo_visivel);
					}

					// The dealer marker goes to the dealer's side, rotated to face that seat.
					switch (Quem_deu_Cartas) {
					case JOGADOR_HUMANO:
						dono_do_trunfo.animate().x(
								(widht / 2f) - (dono_do_trunfo.getLayoutParams().width / 2));
						dono_do_trunfo.animate().y(((height / 16f) * 7f));
						dono_do_trunfo.animate().rotationBy(180f);
						break;
					case DIREITA:
						dono_do_trunfo.animate().x(
								(float) ((widht / 9f) * 5.1));
						dono_do_trunfo.animate().y(((height / 16f) * 6f));
						dono_do_trunfo.animate().rotationBy(90f);
						break;
					case ESQUERDA:
						dono_do_trunfo.animate().x(
								(float) ((widht / 9f) * 3.3));
						dono_do_trunfo.animate().y(((height / 16f) * 6f));
						dono_do_trunfo.animate().rotationBy(-90f);
						break;
					case FRENTE:
						dono_do_trunfo.animate().x(
								(widht / 2f) - (dono_do_trunfo.getLayoutParams().width / 2));
						dono_do_trunfo.animate()
								.y((float) (((height / 16f) * 4.8)));
						break;
					}

					// Fills the slots not marked used with the saved hand.
					imagens_mao_jogador();

					// A trick led by a computer restarts from its lead through pc_inicia; a human
					// lead just waits for a click.
					if (jogador_inicia == false) {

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

				}

			}
		}
	};

	/**
	 * End action of a trick's last card. The active Jogada (jogada when the human led, otherwise
	 * jogada_do_pc) returns the winning seat, and Jogada_Terminada settles the trick.
	 */
	Runnable animacaoSeguinte = new Runnable() {

		public void run() {
			int indice_carta;
			if (jogador_inicia == true) {
				indice_carta = jogada.decisao_jogada();
			} else {
				indice_carta = jogada_do_pc.decisao_jogada();
			}

			Jogada_Terminada(carta, indice_carta);

		}
	};

	/**
	 * End action of the last card before the human's turn: releases the input lock and shows the
	 * prompt.
	 */
	Runnable reactivar_jogador = new Runnable() {
		@Override
		public void run() {
			carta_clicada = false;
			aviso.getLayoutParams().height = (int) (height / 20);
			aviso.setText("É a sua vez de jogar!");
			aviso.setVisibility(View.VISIBLE);

		}
	};

	Runnable som_carta_jogada = new Runnable() {
		public void run() {
			playSound(carta_jogada);
		}
	};
	Runnable som_cartas_retiradas = new Runnable() {
		public void run() {
			playSound(cartas_retiradas);
		}
	};

	/**
	 * After a trick won by the human, restores the z-order, parks the seat views off screen again
	 * and unlocks input. It closes the deal when the hand is empty, refreshes the human team's
	 * score and hides the played slot.
	 */
	Runnable Reset = new Runnable() {

		public void run() {

			frente.bringToFront();
			direita.bringToFront();
			esquerda.bringToFront();
			topo.bringToFront();
			Nós.bringToFront();
			Vós.bringToFront();
			trunfo_icon.bringToFront();
			base.bringToFront();

			// The slot just played is not raised, so the bars cover it.
			for (int i = 0; i < cartas_jogador.size(); i++) {
				if (cartas_jogador.get(i) != carta) {
					cartas_jogador.get(i).bringToFront();
				}
			}

			esquerda.setX(-widht);
			esquerda.animate().y((float) ((height / 16f) * 4.8));

			direita.animate().y((float) ((height / 16f) * 4.8));
			direita.setX(widht);

			frente.setY(-height);
			frente.setX((float) ((widht / 9f) * 3.3));

			carta_clicada = false;

			if (Jogador_Humano.isEmpty()) {
				fechar_jogo();
			}

			Nós.setText("Vocês: " + Integer.toString(nos));
			carta.setVisibility(View.INVISIBLE);
			aviso.getLayoutParams().height = (int) (height / 20);
			aviso.setText("É a sua vez de jogar!");
			aviso.setVisibility(View.VISIBLE);

		}
	};
	/**
	 * After the right seat wins, applies the same reset, then that player leads the next trick.
	 * pc_inicia closes the deal when its hand is empty. Refreshes the other team's score.
	 */
	Runnable Reset0 = new Runnable() {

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
			esquerda.setY((float) ((height / 16f) * 4.8));

			direita.setY((float) ((height / 16f) * 4.8));
			direita.setX(widht);

			frente.setX((float) ((widht / 9f) * 3.3));
			frente.setY(-height);

			pc_inicia(0);

			carta.setVisibility(View.INVISIBLE);
			Vós.setText("Eles: " + Integer.toString(vos));
		}
	};

	/**
	 * After the front partner wins, it leads next and the human team's score is refreshed.
	 */
	Runnable Reset1 = new Runnable() {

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
			esquerda.setY((float) ((height / 16f) * 4.8));

			direita.setY((float) ((height / 16f) * 4.8));
			direita.setX(widht);

			frente.setY(-height);
			frente.setX((float) ((widht / 9f) * 3.3));

			pc_inicia(1);
			carta.setVisibility(View.INVISIBLE);
			Nós.setText("Vocês: " + Integer.toString(nos));
		}
	};
	/**
	 * After the left seat wins, it leads next and the other team's score is refreshed.
	 */
	Runnable Reset2 = new Runnable() {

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
			esquerda.setY((float) ((height / 16f) * 4.8));

			direita.setY((float) ((height / 16f) * 4.8));
			direita.setX(widht);

			frente.setY(-height);
			frente.setX((float) ((widht / 9f) * 3.3));

			pc_inicia(2);
			carta.setVisibility(View.INVISIBLE);
			Vós.setText("Eles: " + Integer.toString(vos));
		}
	};

	/**
	 * Shows the trump card and the dealer marker only once the trump image reaches its place.
	 */
	Runnable trunfo_visivel = new Runnable() {

		public void run() {
			trunfo_image.setVisibility(View.VISIBLE);
			dono_do_trunfo.setVisibility(View.VISIBLE);

		}
	};

	/**
	 * mostrar_botoes reveals the cut dialog's controls and mostrar_botoes2 those of the
	 * top-or-bottom dialog, each once the OK button's placement ends.
	 */
	Runnable mostrar_botoes = new Runnable() {
		@Override
		public void run() {
			ok.setVisibility(View.VISIBLE);
			mensagem.setVisibility(View.VISIBLE);
			barra_corte.setVisibility(View.VISIBLE);
		}
	};

	Runnable mostrar_botoes2 = new Runnable() {
		@Override
		public void run() {
			ok.setVisibility(View.VISIBLE);
			mensagem.setVisibility(View.VISIBLE);
			botao_cima.setVisibility(View.VISIBLE);
			botao_baixo.setVisibility(View.VISIBLE);
		}
	};

	/**
	 * Ends the deal: deletes those of the listed save files that exist, moves the first-trick
	 * leader on one seat, and returns continuar false with both team scores.
	 */
	public void fechar_jogo() {

		score = new File(getFilesDir(), "score");
		carta_trunfo_guardado = new File(getFilesDir(), "carta_trunfo");
		cartas_jogador_guardado = new File(getFilesDir(), "cartas_jogador");
		pcs = new File(getFilesDir(), "jogadores_pc");
		pc0 = new File(getFilesDir(), "mao_jogador_pc_0");
		pc1 = new File(getFilesDir(), "mao_jogador_pc_1");
		pc2 = new File(getFilesDir(), "mao_jogador_pc_2");
		jogada_guardada = new File(getFilesDir(), "jogada_em_curso");
		jogador_humano_inicia = new File(getFilesDir(), "jogador_humano_inicia");
		jogador_pc_inicia = new File(getFilesDir(), "jogador_pc_inicia");
		cartas_saidas_guardadas = new File(getFilesDir(), "cartas_saidas");
		quem_deu_cartas = new File(getFilesDir(), "quem_deu_cartas");
		conta_maos_guardado = new File(getFilesDir(), "conta_maos");
		carta1_guarda = new File(getFilesDir(), "carta1");
		carta2_guarda = new File(getFilesDir(), "carta2");
		carta3_guarda = new File(getFilesDir(), "carta3");
		carta4_guarda = new File(getFilesDir(), "carta4");
		carta5_guarda = new File(getFilesDir(), "carta5");
		carta6_guarda = new File(getFilesDir(), "carta6");
		carta7_guarda = new File(getFilesDir(), "carta7");
		carta8_guarda = new File(getFilesDir(), "carta8");
		carta9_guarda = new File(getFilesDir(), "carta9");
		carta10_guarda = new File(getFilesDir(), "carta10");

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

		{
			// The next leader follows playing order and wraps from the left seat back to the
			// human: 0 → 1 → 2 → 3 → 0.
			File inicio = new File(getFilesDir(), "jogador_inicia_rodada");
			inicio.delete();

			if (jogador_inicia_jogada < 3) {
				jogador_inicia_jogada = jogador_inicia_jogada + 1;
				try {
					FileOutputStream outputStream = openFileOutput(
							"jogador_inicia_rodada", Context.MODE_PRIVATE);
					DataOutputStream jogador = new DataOutputStream(
							outputStream);
					jogador.writeInt(jogador_inicia_jogada);
					outputStream.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				jogador_inicia_jogada = 0;
				try {
					FileOutputStream outputStream = openFileOutput(
							"jogador_inicia_rodada", Context.MODE_PRIVATE);
					DataOutputStream jogador = new DataOutputStream(
							outputStream);
					jogador.writeInt(jogador_inicia_jogada);
					outputStream.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		// The caller receives the deal's points through nos and vos.
		Intent returnIntent = new Intent();
		returnIntent.putExtra("continuar", false);
		returnIntent.putExtra("nos", nos);
		returnIntent.putExtra("vos", vos);
		setResult(RESULT_OK, returnIntent);
		finish();

	}

	/**
	 * Settles a finished trick; carta is the human's played slot and indice_carta the winning
	 * seat. It records seats that did not follow suit, credits the winning team, sweeps all four
	 * cards toward the winner, ages the table trump and saves the game. The sweep's end action
	 * (Reset, Reset0, Reset1 or Reset2) starts the next trick.
	 */
	public void Jogada_Terminada(ImageView carta, int indice_carta) {

		// The bars and the unplayed slots go back above the played cards.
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

		// Registo de cortes
		for (int i = 0; i < cartas_jogadas.size(); i++) {
			// The computer players learn about every seat whose card's suit differs from the led
			// card's. The void seat's partner sets the parceiro flag for that suit, and its
			// opponents set adversário. The human partners the front player, and right partners
			// left. The void seat records nothing about itself.
			switch (i) {
			// Human off suit: right and left (indexes 0 and 2) mark an opponent void, and front
			// (1) marks a partner void.
			case JOGADOR_HUMANO:
				if (cartas_jogadas.get(i).getNaipe() != carta_origem.getNaipe()) {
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

			// Right off suit: left (2) marks its partner, and front (1) marks an opponent.
			case DIREITA:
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
			// Front off suit: right and left mark an opponent void, and the human needs no record.
			case FRENTE:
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
			// Left off suit: right (0) marks its partner, and front (1) marks an opponent.
			case ESQUERDA:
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

		// The winning seat decides which team is credited and where the cards go: down past the
		// bottom for the human, off the right edge for right, off the top for front, off the left
		// edge for left.
		switch (indice_carta) {
		case JOGADOR_HUMANO:

			// Every card of the trick joins cartas_saidas for later card choices.
			for (int i = 0; i < cartas_jogadas.size(); i++) {
				cartas_saidas.add(cartas_jogadas.get(i));
			}
			cartas_ganhas_nos.addAll(cartas_jogadas);

			// Adds the trick points from the rank table: AS, SETE, REI and DOIS give 11 + 10 + 4 +
			// 0 = 25.
			for (int i = 0; i < cartas_jogadas.size(); i++) {
				if (cartas_jogadas.get(i).get_Tipo_Carta() > SEIS) {
					switch (cartas_jogadas.get(i).get_Tipo_Carta()) {

					case RAINHA:
						nos += 2;
						break;

					case VALETE:
						nos += 3;
						break;
					case REI:
						nos += 4;
						break;

					case SETE:
						nos += 10;
						break;
					case AS:
						nos += 11;
						break;
					}
				}
			}
			// The human leads again, so no pc_inicia is needed and Reset just unlocks input.
			jogador_inicia = true;

			// All cards leave after a 1 second delay, with the gathering sound.
			carta.animate().withStartAction(som_cartas_retiradas);
			carta.animate().setStartDelay(1000);
			carta.animate().x((float) (widht / 2.9));
			carta.animate().y(height + carta.getHeight());
			// When a seat played the table trump, its card is trunfo_image, so that view is swept
			// instead of the seat view and trunfo_saiu is cleared.
			if (trunfo_saiu == true && Quem_deu_Cartas == ESQUERDA) {
				trunfo_image.animate().setStartDelay(1000);
				trunfo_image.animate().x((float) (widht / 2.9));
				trunfo_image.animate().y(height + carta.getHeight());
				trunfo_saiu = false;

			} else {
				esquerda.animate().setStartDelay(1000);
				esquerda.animate().x((float) (widht / 2.9));
				esquerda.animate().y(height + carta.getHeight());
			}
			if (trunfo_saiu == true && Quem_deu_Cartas == DIREITA) {
				trunfo_image.animate().setStartDelay(1000);
				trunfo_image.animate().x((float) (widht / 2.9));
				trunfo_image.animate().y(height + carta.getHeight());
				trunfo_saiu = false;
			} else {
				direita.animate().setStartDelay(1000);
				direita.animate().x((float) (widht / 2.9));
				direita.animate().y(height + carta.getHeight());
			}
			// The front card's sweep carries the end action. If the front seat played the table
			// trump, the trump image takes the end action and break skips the front view.
			if (trunfo_saiu == true && Quem_deu_Cartas == FRENTE) {
				trunfo_image.animate().setStartDelay(1000);
				trunfo_image.animate().x((float) (widht / 2.9));
				trunfo_image.animate().y(height + carta.getHeight());
				trunfo_saiu = false;
				trunfo_image.animate().withEndAction(Reset);
				break;
			}

			frente.animate().setStartDelay(1000);
			frente.animate().x((float) (widht / 2.9));
			frente.animate().y(height + carta.getHeight());

			frente.animate().withEndAction(Reset);

			break;

		case DIREITA:

			for (int i = 0; i < cartas_jogadas.size(); i++) {
				cartas_saidas.add(cartas_jogadas.get(i));
			}
			cartas_ganhas_vos.addAll(cartas_jogadas);
			// Right (index 0) leads next through Reset0, and the points go to the other team.
			jogador_inicia = false;
			indice_jogador_pc = 0;

			for (int i = 0; i < cartas_jogadas.size(); i++) {
				if (cartas_jogadas.get(i).get_Tipo_Carta() > SEIS) {
					switch (cartas_jogadas.get(i).get_Tipo_Carta()) {

					case RAINHA:
						vos += 2;
						break;

					case VALETE:
						vos += 3;
						break;
					case REI:
						vos += 4;
						break;

					case SETE:
						vos += 10;
						break;
					case AS:
						vos += 11;
						break;
					}
				}
			}

			carta.animate().withStartAction(som_cartas_retiradas);
			carta.animate().setStartDelay(1000);
			carta.animate().x(widht + carta.getWidth());
			carta.animate().y((float) ((height / 16f) * 4.8));
			if (trunfo_saiu == true && Quem_deu_Cartas == ESQUERDA) {
				trunfo_image.animate().setStartDelay(1000);
				trunfo_image.animate().x(widht + carta.getWidth());
				trunfo_image.animate().y((float) ((height / 16f) * 4.8));
				trunfo_saiu = false;

			} else {
				esquerda.animate().setStartDelay(1000);
				esquerda.animate().x(widht + carta.getWidth());
				esquerda.animate().y((float) ((height / 16f) * 4.8));
			}
			if (trunfo_saiu == true && Quem_deu_Cartas == DIREITA) {
				trunfo_image.animate().setStartDelay(1000);
				trunfo_image.animate().x(widht + carta.getWidth());
				trunfo_image.animate().y((float) ((height / 16f) * 4.8));
				trunfo_saiu = false;
			} else {
				direita.animate().setStartDelay(1000);
				direita.animate().x(widht + carta.getWidth());
				direita.animate().y((float) ((height / 16f) * 4.8));
			}
			if (trunfo_saiu == true && Quem_deu_Cartas == FRENTE) {
				trunfo_image.animate().setStartDelay(1000);
				trunfo_image.animate().x(widht + carta.getWidth());
				trunfo_image.animate().y((float) ((height / 16f) * 4.8));
				trunfo_saiu = false;
				trunfo_image.animate().withEndAction(Reset0);
				break;
			}

			frente.animate().setStartDelay(1000);
			frente.animate().x(widht + carta.getWidth());
			frente.animate().y((float) ((height / 16f) * 4.8));

			frente.animate().withEndAction(Reset0);

			break;

		case FRENTE:
			for (int i = 0; i < cartas_jogadas.size(); i++) {
				cartas_saidas.add(cartas_jogadas.get(i));
			}
			cartas_ganhas_nos.addAll(cartas_jogadas);
			// The partner in front (index 1) leads next through Reset1, and the points go to the
			// human team.
			jogador_inicia = false;
			indice_jogador_pc = 1;
			for (int i = 0; i < cartas_jogadas.size(); i++) {
				if (cartas_jogadas.get(i).get_Tipo_Carta() > SEIS) {
					switch (cartas_jogadas.get(i).get_Tipo_Carta()) {

					case RAINHA:
						nos += 2;
						break;

					case VALETE:
						nos += 3;
						break;
					case REI:
						nos += 4;
						break;

					case SETE:
						nos += 10;
						break;
					case AS:
						nos += 11;
						break;
					}
				}
			}
			carta.animate().withStartAction(som_cartas_retiradas);
			carta.animate().setStartDelay(1000);
			carta.animate().x((float) (widht / 2.9));
			carta.animate().y(-height);
			if (trunfo_saiu == true && Quem_deu_Cartas == ESQUERDA) {
				trunfo_image.animate().setStartDelay(1000);
				trunfo_image.animate().x((float) (widht / 2.9));
				trunfo_image.animate().y(-height);
				trunfo_saiu = false;

			} else {

				esquerda.animate().setStartDelay(1000);
				esquerda.animate().x((float) (widht / 2.9));
				esquerda.animate().y(-height);
			}
			if (trunfo_saiu == true && Quem_deu_Cartas == DIREITA) {
				trunfo_image.animate().setStartDelay(1000);
				trunfo_image.animate().x((float) (widht / 2.9));
				trunfo_image.animate().y(-height);
				trunfo_saiu = false;
			} else {

				direita.animate().setStartDelay(1000);
				direita.animate().x((float) (widht / 2.9));
				direita.animate().y(-height);
			}

			if (trunfo_saiu == true && Quem_deu_Cartas == FRENTE) {
				trunfo_image.animate().setStartDelay(1000);
				trunfo_image.animate().x((float) (widht / 2.5));
				trunfo_image.animate().y(-height);
				trunfo_saiu = false;
				trunfo_image.animate().withEndAction(Reset1);
				break;
			}

			frente.animate().setStartDelay(1000);
			frente.animate().x((float) (widht / 2.5));
			frente.animate().y(-height);

			frente.animate().withEndAction(Reset1);

			break;
		case ESQUERDA:
			for (int i = 0; i < cartas_jogadas.size(); i++) {
				cartas_saidas.add(cartas_jogadas.get(i));
			}
			cartas_ganhas_vos.addAll(cartas_jogadas);

			// Left (index 2) leads next through Reset2, and the points go to the other team.
			jogador_inicia = false;
			indice_jogador_pc = 2;
			for (int i = 0; i < cartas_jogadas.size(); i++) {
				if (cartas_jogadas.get(i).get_Tipo_Carta() > SEIS) {
					switch (cartas_jogadas.get(i).get_Tipo_Carta()) {

					case RAINHA:
						vos += 2;
						break;

					case VALETE:
						vos += 3;
						break;
					case REI:
						vos += 4;
						break;

					case SETE:
						vos += 10;
						break;
					case AS:
						vos += 11;
						break;
					}
				}
			}

			carta.animate().withStartAction(som_cartas_retiradas);
			carta.animate().setStartDelay(1000);
			carta.animate().x(-widht);
			carta.animate().y((float) ((height / 16f) * 4.8));
			if (trunfo_saiu == true && Quem_deu_Cartas == ESQUERDA) {
				trunfo_image.animate().setStartDelay(1000);
				trunfo_image.animate().x(-widht);
				trunfo_image.animate().y((float) ((height / 16f) * 4.8));
				trunfo_saiu = false;

			} else {
				esquerda.animate().setStartDelay(1000);
				esquerda.animate().x(-widht);
				esquerda.animate().y((float) ((height / 16f) * 4.8));
			}
			if (trunfo_saiu == true && Quem_deu_Cartas == DIREITA) {
				trunfo_image.animate().setStartDelay(1000);
				trunfo_image.animate().x(-widht);
				trunfo_image.animate().y((float) ((height / 16f) * 4.8));
				trunfo_saiu = false;
			} else {
				direita.animate().setStartDelay(1000);
				direita.animate().x(-widht);
				direita.animate().y((float) ((height / 16f) * 4.8));
			}
			if (trunfo_saiu == true && Quem_deu_Cartas == FRENTE) {
				trunfo_image.animate().setStartDelay(1000);
				trunfo_image.animate().x(-widht);
				trunfo_image.animate().y((float) ((height / 16f) * 4.8));
				trunfo_saiu = false;
				trunfo_image.animate().withEndAction(Reset2);
				break;
			}

			frente.animate().setStartDelay(1000);
			frente.animate().x(-widht);
			frente.animate().y((float) ((height / 16f) * 4.8));

			frente.animate().withEndAction(Reset2);

			break;

		}

		// Counts tricks up to 3; a value of 4 (trump played) is left as it is.
		if (conta_maos < 3) {
			conta_maos++;
		}

		// While the count stands at 3, the table trump card slides off toward the dealer's side
		// after 1.5 seconds and the marker is hidden.
		if (conta_maos == 3) {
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

		// Guardar jogo
		guarda_jogo();
	}

	/**
	 * Each touch stamps the time that onUserLeaveHint compares against.
	 */
	@Override
	public void onUserInteraction() {
		userInteractionTime = System.currentTimeMillis();
		super.onUserInteraction();
		Log.i("appname", "Interaction");
	}

	@Override
	public void onUserLeaveHint() {
		// A leave hint within 100 ms of the last touch is taken as the home key. Sounds stop and
		// the activity finishes with "close" set. interagiu is set only after a card click, so
		// nothing happens before the first click. Once the last card is played the deal is left
		// to end and be counted.
		long uiDelta = System.currentTimeMillis() - userInteractionTime;
		super.onUserLeaveHint();
		if (interagiu == true && !Jogador_Humano.isEmpty()) {
			if (uiDelta < 100) {// Suspected 'home' button press
				stopSound(carta_jogada);
				stopSound(cartas_retiradas);
				Intent returnIntent = new Intent();
				returnIntent.putExtra("continuar", true);
				returnIntent.putExtra("close", true);
				setResult(RESULT_OK, returnIntent);
				finish();
			}
		}
	}

	/**
	 * Cut phase. The human cuts only when the right seat deals, through a dialog with a 0 to 39
	 * slider; otherwise the cut position is random. Both the OK button and cancelling go on to
	 * baixo_ou_cima with the same leader index.
	 */
	private void Sorteio(final int jogador_pc) {

		if (Quem_deu_Cartas != DIREITA) {

			Random corteRand = new Random();
			// nextInt(40) gives 0 to 39, so the cut can fall anywhere in the forty cards.
			corte = corteRand.nextInt(40);
			baixo_ou_cima(jogador_pc);

		} else {
			AlertDialog.Builder builder;
			builder = new AlertDialog.Builder(this);

			LayoutInflater inflater = getLayoutInflater();

			builder.setView(inflater.inflate(R.layout.cortardialog, null));

			final AlertDialog dialog = builder.create();

			// The (int) cast binds to widht before the division, so sizes use whole grid cells:
			// 1080 by 1920 gives 120 × 8 = 960 by 120 × 8.2 = 984 pixels.
			int largura = ((int) widht / 9) * 8;
			int altura = (int) (((int) height / 16) * 8.2);

			dialog.show();

			dialog.getWindow().setLayout(largura, altura);

			mensagem = (AutoResizeTextView) dialog.findViewById(R.id.mensagem);
			mensagem.getLayoutParams().height = (int) (height / 5);
			mensagem.setText("Escolha onde quer cortar o baralho: 0");

			mensagem.animate().y((height / 16f) * 2);
			mensagem.animate().x((float) ((widht / 9f) * .7));

			mensagem.setTypeface(typeFace);
			mensagem.setWidth((int) ((widht / 9f) * 6));

			// OK goes on with whatever corte holds, which is its earlier value unless the slider
			// moved.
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

			// Find screen size

			DisplayMetrics metrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(metrics);

			Display mDisplay = getWindowManager().getDefaultDisplay();
			int mWidthPixels = metrics.widthPixels;
			int mHeightPixels = metrics.heightPixels;

			// includes window decorations (statusbar bar/menu bar)
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				try {
					Point realSize = new Point();
					Display.class.getMethod("getRealSize", Point.class).invoke(
							mDisplay, realSize);
					mWidthPixels = realSize.x;
					mHeightPixels = realSize.y;
				} catch (Exception e) {
				}
			}

			// Screen diagonal in inches; above 7 inches the slider and button sit higher in the
			// dialog.
			double x = Math.pow(mWidthPixels / metrics.xdpi, 2);
			double y = Math.pow(mHeightPixels / metrics.ydpi, 2);
			double screenInches = Math.sqrt(x + y);

			// Find View's

			barra_corte = (SeekBar) dialog
					.findViewById(R.id.your_dialog_seekbar);
			barra_corte.setMax(39);

			barra_corte.getLayoutParams().width = (int) (widht / 9f * 5.8);

			barra_corte.animate().x((float) ((widht / 9f) * 0.7));

			if (screenInches > 7) {
				barra_corte.animate().y((float) ((height / 16f) * 3.6));
			} else {
				barra_corte.animate().y((height / 16f) * 4);
			}

			ok = (ImageButton) dialog.findViewById(R.id.ok);
			ok.getLayoutParams().width = (int) ((widht / 9f) * 2.5);
			ok.getLayoutParams().height = (int) ((height / 16f) * 1);

			if (screenInches > 7) {
				ok.animate().y((float) (((height / 16f) * 5.1)));
			} else {
				ok.animate().y((float) (((height / 16f) * 5.8)));
			}

			ok.animate().x((float) ((widht / 9f) * 2.4));

			// The controls appear only after the OK button has reached its place.
			ok.animate().withEndAction(mostrar_botoes);

			ok.setOnClickListener(confirma);

			OnSeekBarChangeListener barra_corte_listener = new OnSeekBarChangeListener() {

				public void onStopTrackingTouch(SeekBar seekBar) {
				}

				public void onStartTrackingTouch(SeekBar seekBar) {
				}

				// Each change updates the label and corte, so OK and cancel both read the last
				// position.
				public void onProgressChanged(SeekBar seekBar, int progress,
						boolean fromUser) {
					mensagem.setText("Escolha onde quer cortar o baralho: "
							+ progress);
					corte = barra_corte.getProgress();
				}
			};

			barra_corte.setOnSeekBarChangeListener(barra_corte_listener);
		}

	}

	/**
	 * Chooses whether the trump comes from the top or the bottom. Only a human dealer is asked,
	 * through a dialog with two radio buttons; otherwise a random nextInt(2) of 0 means top. OK
	 * and cancel both call sorteioFinal, and cancel passes cima as it stands.
	 */
	private void baixo_ou_cima(final int jogador_pc) {

		if (Quem_deu_Cartas != JOGADOR_HUMANO) {
			Random direcaoRand = new Random();
			int direcao = direcaoRand.nextInt(2);

			if (direcao == 0) {
				cima = true;
			} else {
				cima = false;
			}
			sorteioFinal(jogador_pc, cima);
		} else {
			AlertDialog.Builder builder;
			builder = new AlertDialog.Builder(this);

			LayoutInflater inflater = getLayoutInflater();

			builder.setView(inflater.inflate(R.layout.cima_ou_baixo, null));

			final AlertDialog dialog = builder.create();

			int largura = ((int) widht / 9) * 8;
			int altura = (int) (((int) height / 16) * 8.2);

			dialog.show();

			dialog.getWindow().setLayout(largura, altura);

			mensagem = (AutoResizeTextView) dialog.findViewById(R.id.mensagem);
			mensagem.getLayoutParams().height = (int) (height / 5);
			mensagem.setText("Quer retirar o trunfo de cima ou de baixo?");

			mensagem.animate().y((height / 16f) * 2);
			mensagem.animate().x((float) ((widht / 9f) * .7));

			mensagem.setTypeface(typeFace);
			mensagem.setWidth((int) ((widht / 9f) * 6));

			View.OnClickListener confirma = new View.OnClickListener() {
				public void onClick(View v) {

					// If neither button is checked, cima keeps its current value.
					if (botao_cima.isChecked()) {
						cima = true;
					}
					if (botao_baixo.isChecked()) {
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

			// Find screen size

			DisplayMetrics metrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(metrics);

			Display mDisplay = getWindowManager().getDefaultDisplay();
			int mWidthPixels = metrics.widthPixels;
			int mHeightPixels = metrics.heightPixels;

			// includes window decorations (statusbar bar/menu bar)
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				try {
					Point realSize = new Point();
					Display.class.getMethod("getRealSize", Point.class).invoke(
							mDisplay, realSize);
					mWidthPixels = realSize.x;
					mHeightPixels = realSize.y;
				} catch (Exception e) {
				}
			}

			double x = Math.pow(mWidthPixels / metrics.xdpi, 2);
			double y = Math.pow(mHeightPixels / metrics.ydpi, 2);
			double screenInches = Math.sqrt(x + y);

			// Sets both buttons on each click so that exactly one of them is checked.
			View.OnClickListener radioChanged = new View.OnClickListener() {
				public void onClick(View v) {

					if (v.getId() == R.id.your_radioButton1) {

						botao_cima.setChecked(true);
						botao_baixo.setChecked(false);
					} else {

						botao_cima.setChecked(false);
						botao_baixo.setChecked(true);
					}

				}

			};
			botao_cima = (RadioButton) dialog
					.findViewById(R.id.your_radioButton1);
			botao_cima.setText("De Cima");
			botao_cima.setTextColor(Color.WHITE);
			botao_cima.setOnClickListener(radioChanged);
			botao_cima.getLayoutParams().width = (int) (widht / 9f * 5.8);

			botao_cima.animate().x(widht / 9f * 2f);

			if (screenInches > 7) {
				botao_cima.animate().y(height / 16f * 3f);
			} else {
				botao_cima.animate().y((float) ((height / 16f) * 3.5));
			}

			botao_baixo = (RadioButton) dialog
					.findViewById(R.id.your_radioButton2);
			botao_baixo.setText("De Baixo");
			botao_baixo.setTextColor(Color.WHITE);
			botao_baixo.setOnClickListener(radioChanged);
			botao_baixo.getLayoutParams().width = (int) (widht / 9f * 5.8);
			botao_baixo.animate().x(widht / 9f * 2f);

			if (screenInches > 7) {
				botao_baixo.animate().y(height / 16f * 4f);
			} else {
				botao_baixo.animate().y((float) ((height / 16f) * 4.5));
			}

			ok = (ImageButton) dialog.findViewById(R.id.ok);
			ok.getLayoutParams().width = (int) ((widht / 9f) * 2.5);
			ok.getLayoutParams().height = (int) ((height / 16f) * 1);

			if (screenInches > 7) {
				ok.animate().y((float) (((height / 16f) * 5.1)));
			} else {
				ok.animate().y((float) (((height / 16f) * 5.8)));
			}

			ok.animate().x((float) ((widht / 9f) * 2.4));

			ok.animate().withEndAction(mostrar_botoes2);

			ok.setOnClickListener(confirma);
		}

	}

	/**
	 * Builds the deck, shuffles, cuts and deals ten cards to each seat, repeating all of it until
	 * every hand holds at least 10 points. It then sorts and shows the human hand, saves the game
	 * and shows the trump card. When jogador_pc names a computer player, that player's lead
	 * starts.
	 */
	private void sorteioFinal(int jogador_pc, boolean cima) {

		boolean todos_mais_que_10;
		int tentativas = 0;
		do {
			todos_mais_que_10 = true;
			Baralho_Baralhado.clear();
			Jogador_Humano.clear();
			jogador_PC.get(0).Mão.clear();
			jogador_PC.get(1).Mão.clear();
			jogador_PC.get(2).Mão.clear();
			// Each attempt refills Baralho, because the shuffle removes every card from it.
			baralho();

			// Baralhar Cartas
			for (int i = 0; i < 40; i++) {
				// The shuffle draws a random remaining card forty times, so Baralho ends empty and
				// Baralho_Baralhado holds all forty.
				SecureRandom rand = new SecureRandom();
				int sorteio_temp = rand.nextInt(Baralho.size());
				Carta carta_temp = Baralho.get(sorteio_temp);

				Baralho_Baralhado.add(carta_temp);
				Baralho.remove(carta_temp);
			}

			// The cut moves the first corte cards to the back: corte 15 gives cards 15 to 39
			// followed by 0 to 14, and corte 0 leaves the order unchanged.
			List<Carta> metade1 = new ArrayList<Carta>();
			List<Carta> metade2 = new ArrayList<Carta>();
			for (int i = 0; i < corte; i++) {
				metade1.add(Baralho_Baralhado.get(i));
			}
			for (int i = corte; i < Baralho_Baralhado.size(); i++) {
				metade2.add(Baralho_Baralhado.get(i));
			}
			Baralho_Baralhado.clear();

			for (int i = 0; i < metade2.size(); i++) {
				Baralho_Baralhado.add(metade2.get(i));
			}

			for (int i = 0; i < metade1.size(); i++) {
				Baralho_Baralhado.add(metade1.get(i));
			}

			// Deals four blocks of ten. From the bottom (cima false), the blocks go to the seats
			// after the dealer in playing order with the dealer last, and card 39 is the trump.
			// From the top (cima true), the dealer takes the first block, card 0 is the trump, and
			// the other seats follow in reverse order. In every case the dealer holds the trump.
			// Cards given to computers get set_jogador_humano_false, and the marker moves beside
			// the dealer.
			for (int i = 0; i < 40; i++) {
				if (i < 10) {
					// Dar Cartas aos jogadores
					if (cima == false) {
						switch (Quem_deu_Cartas) {
						case JOGADOR_HUMANO:
							jogador_PC.get(0).addtoList(
									Baralho_Baralhado.get(i));
							Baralho_Baralhado.get(i).set_jogador_humano_false();
							dono_do_trunfo.animate().x(
									(widht / 2f) - (dono_do_trunfo.getLayoutParams().width / 2));
							dono_do_trunfo.animate().y(((height / 16f) * 7f));
							dono_do_trunfo.animate().rotationBy(180f);
							break;
						case DIREITA:
							jogador_PC.get(1).addtoList(
									Baralho_Baralhado.get(i));
							Baralho_Baralhado.get(i).set_jogador_humano_false();
							dono_do_trunfo.animate().x(
									(float) ((widht / 9f) * 5.1));
							dono_do_trunfo.animate().y(((height / 16f) * 6f));
							dono_do_trunfo.animate().rotationBy(90f);
							break;
						case FRENTE:
							jogador_PC.get(2).addtoList(
									Baralho_Baralhado.get(i));
							Baralho_Baralhado.get(i).set_jogador_humano_false();
							dono_do_trunfo.animate().x(
									(widht / 2f) - (dono_do_trunfo.getLayoutParams().width / 2));
							dono_do_trunfo.animate().y(
									(float) (((height / 16f) * 4.8)));
							break;
						case ESQUERDA:
							Jogador_Humano.add(Baralho_Baralhado.get(i));
							dono_do_trunfo.animate().x(
									(float) ((widht / 9f) * 3.3));
							dono_do_trunfo.animate().y(((height / 16f) * 6f));
							dono_do_trunfo.animate().rotationBy(-90f);
							break;
						}
					} else {
						switch (Quem_deu_Cartas) {
						case JOGADOR_HUMANO:
							Jogador_Humano.add(Baralho_Baralhado.get(i));

							if (i == 0) {
								carta_trunfo = Baralho_Baralhado.get(i);
								trunfo = carta_trunfo.getNaipe();

								dono_do_trunfo.animate()
										.x(widht / 2f
												- (dono_do_trunfo
														.getLayoutParams().width / 2));
								dono_do_trunfo.animate()
										.y(((height / 16f) * 7f));
								dono_do_trunfo.animate().rotationBy(180f);
							}
							break;
						case DIREITA:
							jogador_PC.get(0).addtoList(
									Baralho_Baralhado.get(i));
							Baralho_Baralhado.get(i).set_jogador_humano_false();
							if (i == 0) {
								carta_trunfo = Baralho_Baralhado.get(i);
								trunfo = carta_trunfo.getNaipe();
								dono_do_trunfo.animate().x(
										(float) ((widht / 9f) * 5.1));
								dono_do_trunfo.animate().y(
										((height / 16f) * 6f));
								dono_do_trunfo.animate().rotationBy(90f);
							}
							break;
						case FRENTE:
							jogador_PC.get(1).addtoList(
									Baralho_Baralhado.get(i));
							Baralho_Baralhado.get(i).set_jogador_humano_false();
							if (i == 0) {
								carta_trunfo = Baralho_Baralhado.get(i);
								trunfo = carta_trunfo.getNaipe();
								dono_do_trunfo.animate().x(
										widht / 2f
												- (dono_do_trunfo
														.getLayoutParams().width / 2));
								dono_do_trunfo.animate().y(
										(float) (((height / 16f) * 4.8)));
							}
							break;
						case ESQUERDA:
							jogador_PC.get(2).addtoList(
									Baralho_Baralhado.get(i));
							Baralho_Baralhado.get(i).set_jogador_humano_false();
							if (i == 0) {
								carta_trunfo = Baralho_Baralhado.get(i);
								trunfo = carta_trunfo.getNaipe();
								dono_do_trunfo.animate().x(
										(float) ((widht / 9f) * 3.3));
								dono_do_trunfo.animate().y(
										((height / 16f) * 6f));
								dono_do_trunfo.animate().rotationBy(-90f);
							}
							break;
						}

					}
				}
				if (i > 9 && i < 20) {
					if (cima == false) {
						switch (Quem_deu_Cartas) {
						case JOGADOR_HUMANO:
							jogador_PC.get(1).addtoList(
									Baralho_Baralhado.get(i));
							Baralho_Baralhado.get(i).set_jogador_humano_false();
							dono_do_trunfo.animate().x(
									widht / 2f
											- (dono_do_trunfo.getLayoutParams().width / 2));
							dono_do_trunfo.animate().y(
									((height / 16f) * 7f));
							dono_do_trunfo.animate().rotationBy(180f);
							break;
						case DIREITA:
							jogador_PC.get(2).addtoList(
									Baralho_Baralhado.get(i));
							Baralho_Baralhado.get(i).set_jogador_humano_false();
							dono_do_trunfo.animate().x(
									(float) ((widht / 9f) * 5.1));
							dono_do_trunfo.animate().y(
									((height / 16f) * 6f));
							dono_do_trunfo.animate().rotationBy(90f);
							break;
						case FRENTE:
							Jogador_Humano.add(Baralho_Baralhado.get(i));

							dono_do_trunfo.animate().x(
									widht / 2f
											- (dono_do_trunfo.getLayoutParams().width / 2));
							dono_do_trunfo.animate().y(
									(float) (((height / 16f) * 4.8)));
							break;
						case ESQUERDA:
							jogador_PC.get(0).addtoList(
									Baralho_Baralhado.get(i));
							Baralho_Baralhado.get(i).set_jogador_humano_false();
							dono_do_trunfo.animate().x(
									(float) ((widht / 9f) * 3.3));
							dono_do_trunfo.animate().y(
									((height / 16f) * 6f));
							dono_do_trunfo.animate().rotationBy(-90f);
							break;
						}
					} else {
						switch (Quem_deu_Cartas) {
						case JOGADOR_HUMANO:
							jogador_PC.get(2).addtoList(
									Baralho_Baralhado.get(i));
							Baralho_Baralhado.get(i).set_jogador_humano_false();
							dono_do_trunfo.animate().x(
									widht / 2f
											- (dono_do_trunfo.getLayoutParams().width / 2));
							dono_do_trunfo.animate().y(
									((height / 16f) * 7f));
							dono_do_trunfo.animate().rotationBy(180f);
							break;
						case DIREITA:
							Jogador_Humano.add(Baralho_Baralhado.get(i));

							dono_do_trunfo.animate().x(
									(float) ((widht / 9f) * 5.1));
							dono_do_trunfo.animate().y(
									((height / 16f) * 6f));
							dono_do_trunfo.animate().rotationBy(90f);
							break;
						case FRENTE:
							jogador_PC.get(0).addtoList(
									Baralho_Baralhado.get(i));
							Baralho_Baralhado.get(i).set_jogador_humano_false();
							dono_do_trunfo.animate().x(
									widht / 2f
											- (dono_do_trunfo.getLayoutParams().width / 2));
							dono_do_trunfo.animate().y(
									(float) (((height / 16f) * 4.8)));
							break;
						case ESQUERDA:
							jogador_PC.get(1).addtoList(
									Baralho_Baralhado.get(i));
							Baralho_Baralhado.get(i).set_jogador_humano_false();
							dono_do_trunfo.animate().x(
									(float) ((widht / 9f) * 3.3));
							dono_do_trunfo.animate().y(
									((height / 16f) * 6f));
							dono_do_trunfo.animate().rotationBy(-90f);
							break;
						}
					}
				}
				if (i > 19 && i < 30) {
					if (cima == false) {
						switch (Quem_deu_Cartas) {
						case JOGADOR_HUMANO:
							jogador_PC.get(2).addtoList(
									Baralho_Baralhado.get(i));
							Baralho_Baralhado.get(i).set_jogador_humano_false();
							dono_do_trunfo.animate().x(
									widht / 2f
											- (dono_do_trunfo.getLayoutParams().width / 2));
							dono_do_trunfo.animate().y(
									((height / 16f) * 7f));
							dono_do_trunfo.animate().rotationBy(180f);
							break;
						case DIREITA:
							Jogador_Humano.add(Baralho_Baralhado.get(i));

							dono_do_trunfo.animate().x(
									(float) ((widht / 9f) * 5.1));
							dono_do_trunfo.animate().y(
									((height / 16f) * 6f));
							dono_do_trunfo.animate().rotationBy(90f);
							break;
						case FRENTE:
							jogador_PC.get(0).addtoList(
									Baralho_Baralhado.get(i));
							Baralho_Baralhado.get(i).set_jogador_humano_false();
							dono_do_trunfo.animate().x(
									widht / 2f
											- (dono_do_trunfo.getLayoutParams().width / 2));
							dono_do_trunfo.animate().y(
									(float) (((height / 16f) * 4.8)));
							break;
						case ESQUERDA:
							jogador_PC.get(1).addtoList(
									Baralho_Baralhado.get(i));
							Baralho_Baralhado.get(i).set_jogador_humano_false();
							dono_do_trunfo.animate().x(
									(float) ((widht / 9f) * 3.3));
							dono_do_trunfo.animate().y(
									((height / 16f) * 6f));
							dono_do_trunfo.animate().rotationBy(-90f);
							break;
						}
					} else {
						switch (Quem_deu_Cartas) {
						case JOGADOR_HUMANO:
							jogador_PC.get(1).addtoList(
									Baralho_Baralhado.get(i));
							Baralho_Baralhado.get(i).set_jogador_humano_false();
							dono_do_trunfo.animate().x(
									widht / 2f
											- (dono_do_trunfo.getLayoutParams().width / 2));
							dono_do_trunfo.animate().y(
									((height / 16f) * 7f));
							dono_do_trunfo.animate().rotationBy(180f);
							break;
						case DIREITA:
							jogador_PC.get(2).addtoList(
									Baralho_Baralhado.get(i));
							Baralho_Baralhado.get(i).set_jogador_humano_false();
							dono_do_trunfo.animate().x(
									(float) ((widht / 9f) * 5.1));
							dono_do_trunfo.animate().y(
									((height / 16f) * 6f));
							dono_do_trunfo.animate().rotationBy(90f);
							break;
						case FRENTE:
							Jogador_Humano.add(Baralho_Baralhado.get(i));

							dono_do_trunfo.animate().x(
									widht / 2f
											- (dono_do_trunfo.getLayoutParams().width / 2));
							dono_do_trunfo.animate().y(
									(float) (((height / 16f) * 4.8)));
							break;
						case ESQUERDA:
							jogador_PC.get(0).addtoList(
									Baralho_Baralhado.get(i));
							Baralho_Baralhado.get(i).set_jogador_humano_false();
							dono_do_trunfo.animate().x(
									(float) ((widht / 9f) * 3.3));
							dono_do_trunfo.animate().y(
									((height / 16f) * 6f));
							dono_do_trunfo.animate().rotationBy(-90f);
							break;
						}
					}
				}
				if (i > 29) {

					if (cima == false) {
						switch (Quem_deu_Cartas) {
						case JOGADOR_HUMANO:
							Jogador_Humano.add(Baralho_Baralhado.get(i));

							if (i == 39) {

								carta_trunfo = Baralho_Baralhado.get(i);
								trunfo = carta_trunfo.getNaipe();

								dono_do_trunfo.animate()
										.x(widht / 2f
												- (dono_do_trunfo
														.getLayoutParams().width / 2));
								dono_do_trunfo.animate()
										.y(((height / 16f) * 7f));
								dono_do_trunfo.animate().rotationBy(180f);
							}
							break;
						case DIREITA:
							jogador_PC.get(0).addtoList(
									Baralho_Baralhado.get(i));
							Baralho_Baralhado.get(i).set_jogador_humano_false();
							if (i == 39) {
								carta_trunfo = Baralho_Baralhado.get(i);
								trunfo = carta_trunfo.getNaipe();
								dono_do_trunfo.animate().x(
										(float) ((widht / 9f) * 5.1));
								dono_do_trunfo.animate().y(
										((height / 16f) * 6f));
								dono_do_trunfo.animate().rotationBy(90f);
							}
							break;
						case FRENTE:
							jogador_PC.get(1).addtoList(
									Baralho_Baralhado.get(i));
							Baralho_Baralhado.get(i).set_jogador_humano_false();
							if (i == 39) {
								carta_trunfo = Baralho_Baralhado.get(i);
								trunfo = carta_trunfo.getNaipe();
								dono_do_trunfo.animate().x(
										widht / 2f
												- (dono_do_trunfo
														.getLayoutParams().width / 2));
								dono_do_trunfo.animate().y(
										(float) (((height / 16f) * 4.8)));
							}
							break;
						case ESQUERDA:
							jogador_PC.get(2).addtoList(
									Baralho_Baralhado.get(i));
							Baralho_Baralhado.get(i).set_jogador_humano_false();
							if (i == 39) {
								carta_trunfo = Baralho_Baralhado.get(i);
								trunfo = carta_trunfo.getNaipe();
								dono_do_trunfo.animate().x(
										(float) ((widht / 9f) * 3.3));
								dono_do_trunfo.animate().y(
										((height / 16f) * 6f));
								dono_do_trunfo.animate().rotationBy(-90f);
							}
							break;
						}
					} else {
						switch (Quem_deu_Cartas) {
						case JOGADOR_HUMANO:
							jogador_PC.get(0).addtoList(
									Baralho_Baralhado.get(i));
							Baralho_Baralhado.get(i).set_jogador_humano_false();

							dono_do_trunfo.animate().x(
									widht / 2f
											- (dono_do_trunfo.getLayoutParams().width / 2));
							dono_do_trunfo.animate().y(
									((height / 16f) * 7f));
							dono_do_trunfo.animate().rotationBy(180f);
							break;
						case DIREITA:
							jogador_PC.get(1).addtoList(
									Baralho_Baralhado.get(i));
							Baralho_Baralhado.get(i).set_jogador_humano_false();
							dono_do_trunfo.animate().x(
									(float) ((widht / 9f) * 5.1));
							dono_do_trunfo.animate().y(
									((height / 16f) * 6f));
							dono_do_trunfo.animate().rotationBy(90f);

							break;
						case FRENTE:
							jogador_PC.get(2).addtoList(
									Baralho_Baralhado.get(i));
							Baralho_Baralhado.get(i).set_jogador_humano_false();
							dono_do_trunfo.animate().x(
									widht / 2f
											- (dono_do_trunfo.getLayoutParams().width / 2));
							dono_do_trunfo.animate().y(
									(float) (((height / 16f) * 4.8)));
							break;
						case ESQUERDA:
							Jogador_Humano.add(Baralho_Baralhado.get(i));
							dono_do_trunfo.animate().x(
									(float) ((widht / 9f) * 3.3));
							dono_do_trunfo.animate().y(
									((height / 16f) * 6f));
							dono_do_trunfo.animate().rotationBy(-90f);
							break;

						}
					}
				}
			}

			// Counts the points in each hand with the same rank values as trick scoring; this
			// needs exactly ten cards per hand.
			int pontos_jogador_humano = 0;
			int pontos_jogador_pc_0 = 0;
			int pontos_jogador_pc_1 = 0;
			int pontos_jogador_pc_2 = 0;

			for (int i = 0; i < 10; i++) {
				switch (Jogador_Humano.get(i).get_Tipo_Carta()) {

				case RAINHA:
					pontos_jogador_humano += 2;
					break;

				case VALETE:
					pontos_jogador_humano += 3;
					break;
				case REI:
					pontos_jogador_humano += 4;
					break;

				case SETE:
					pontos_jogador_humano += 10;
					break;
				case AS:
					pontos_jogador_humano += 11;
					break;
				}

				switch (jogador_PC.get(0).Mão.get(i).get_Tipo_Carta()) {

				case RAINHA:
					pontos_jogador_pc_0 += 2;
					break;

				case VALETE:
					pontos_jogador_pc_0 += 3;
					break;
				case REI:
					pontos_jogador_pc_0 += 4;
					break;

				case SETE:
					pontos_jogador_pc_0 += 10;
					break;
				case AS:
					pontos_jogador_pc_0 += 11;
					break;
				}
				switch (jogador_PC.get(1).Mão.get(i).get_Tipo_Carta()) {

				case RAINHA:
					pontos_jogador_pc_1 += 2;
					break;

				case VALETE:
					pontos_jogador_pc_1 += 3;
					break;
				case REI:
					pontos_jogador_pc_1 += 4;
					break;

				case SETE:
					pontos_jogador_pc_1 += 10;
					break;
				case AS:
					pontos_jogador_pc_1 += 11;
					break;
				}

				switch (jogador_PC.get(2).Mão.get(i).get_Tipo_Carta()) {

				case RAINHA:
					pontos_jogador_pc_2 += 2;
					break;

				case VALETE:
					pontos_jogador_pc_2 += 3;
					break;
				case REI:
					pontos_jogador_pc_2 += 4;
					break;

				case SETE:
					pontos_jogador_pc_2 += 10;
					break;
				case AS:
					pontos_jogador_pc_2 += 11;
					break;
				}
			}

			// Redeals unless all four hands hold at least 10 points: a hand whose only scoring
			// cards are REI, VALETE and RAINHA totals 9 and forces another deal.
			if (pontos_jogador_humano >= 10 && pontos_jogador_pc_0 >= 10
					&& pontos_jogador_pc_1 >= 10 && pontos_jogador_pc_2 >= 10) {

			} else {
				todos_mais_que_10 = false;
			}

			tentativas++;

		} while (todos_mais_que_10 == false);

		// Sorting uses Carta's natural ordering, so the slots show the hand in that order.
		Collections.sort(Jogador_Humano);

		// Writes the same snapshot as guarda_jogo right after dealing, so a later restore finds
		// this hand.
		jogo_guardado = new Jogo_Guardado(nos, vos, carta_trunfo,
				Jogador_Humano, jogador_PC, cartas_jogadas,
				jogador_inicia, jogador_inicia_jogada, cartas_saidas,
				Quem_deu_Cartas, conta_maos, carta1_usada, carta2_usada,
				carta3_usada, carta4_usada, carta5_usada, carta6_usada,
				carta7_usada, carta8_usada, carta9_usada, carta10_usada,
				indice_jogador_pc);
		File jogo_guardado_file = new File(getFilesDir(), "jogo_guardado");
		if (jogo_guardado_file.exists()) {
			jogo_guardado_file.delete();
		}

		try (FileOutputStream outputStream = openFileOutput("jogo_guardado",
					Context.MODE_PRIVATE)) {

			ObjectOutputStream jogo_a_guardar = new ObjectOutputStream(outputStream);
			jogo_a_guardar.writeObject(jogo_guardado);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Contar os trunfos do jogador humano
		int trunfos = 0;
		for (int i = 0; i < Jogador_Humano.size(); i++) {
			if (Jogador_Humano.get(i).getNaipe() == trunfo) {
				trunfos++;
			}
		}

		// Fills the slots with the sorted hand in order.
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

		// trunfo_image is first bound here on a new deal; retira_trunfo and Jogada_Terminada
		// depend on it.
		trunfo_image = (ImageView) findViewById(R.id.trunfo);
		trunfo_image.setImageResource(carta_trunfo.getImage());
		trunfo_image.getLayoutParams().height = (int) (((height / 16f) * 1.5));
		trunfo_image.animate().x(
				(widht / 2f) - (trunfo_image.getLayoutParams().width / 2));
		trunfo_image.animate().y((float) (((height / 16f) * 5.7)));
		trunfo_image.animate().withEndAction(trunfo_visivel);

		cortado = true;
		// A human lead passes 4, so no computer lead starts and the prompt shown earlier waits for
		// a click.
		if (jogador_pc < 4) {
			pc_inicia(jogador_pc);
		}
	}

	/**
	 * Fills Baralho with forty cards. When the saved game lists forty distinct played cards, the
	 * new deck keeps that order, rebuilt as new Carta objects. Otherwise it is the ordered set of
	 * four suits with ranks 1 to 10.
	 */
	private void baralho() {

		try (InputStream inputStream = openFileInput("jogo_guardado")) {

			ObjectInputStream jogo_que_foi_guardado = new ObjectInputStream(
					inputStream);

			jogo_guardado = ((Jogo_Guardado) jogo_que_foi_guardado
					.readObject());

		} catch (Exception e) {
			e.printStackTrace();
		}

		boolean cartas_repetidas = false;
		if (jogo_guardado != null) {
			// Two entries with the same rank and suit make the saved order unusable.
			for (int i = 0; i < jogo_guardado.cartas_saidas.size(); i++) {
				for (int j = 0; j < jogo_guardado.cartas_saidas.size(); j++) {
					if (i != j) {
						if (jogo_guardado.cartas_saidas.get(i).get_Tipo_Carta() == jogo_guardado.cartas_saidas
								.get(j).get_Tipo_Carta()
								&& jogo_guardado.cartas_saidas.get(i)
										.getNaipe() == jogo_guardado.cartas_saidas
										.get(j).getNaipe()) {
							cartas_repetidas = true;
							break;
						}
					}
				}
			}
		}

		if (jogo_guardado != null && jogo_guardado.cartas_saidas.size() == 40
				&& cartas_repetidas == false) {
			for (int i = 0; i < jogo_guardado.cartas_saidas.size(); i++) {
				Carta temp = jogo_guardado.cartas_saidas.get(i);
				Context context = getBaseContext();
				Carta nova_carta = new Carta(temp.get_Tipo_Carta(),
						temp.getNaipe(), context);
				Baralho.add(nova_carta);
			}

		} else {
			// Criar baralho
			for (int i = 0; i < 4; i++) {
				// Rank codes 1 to 10 run from DOIS to AS, as in the constants above.
				for (int j = 1; j < 11; j++) {
					Context context = getBaseContext();
					Carta nova_carta = new Carta(j, i, context);
					Baralho.add(nova_carta);
				}
			}
		}

	}

	/**
	 * Creates three players at jogador_PC indexes 0, 1 and 2, each given its own index.
	 */
	private void criar_jogadores_pc() {

		for (int i = 0; i < 3; i++) {
			jogador_PC.add(i, new Jogador_PC(i));
		}
	}

	/**
	 * Places each hand card in a free slot: card i goes to the first slot from i onward that is
	 * neither used nor tagged. j walks the slots while i stays on the card, and on success j is
	 * set back to i so the for loop moves on to card i + 1. For example, after two tricks with
	 * slots 1 and 4 used, eight cards fill slots 0, 2, 3, 5, 6, 7, 8 and 9.
	 */
	public void imagens_mao_jogador() {

		for (int j = 0; j < Jogador_Humano.size(); j++) {

			Boolean entregue = false;
			int i = j;
			while (entregue == false) {

				switch (j) {
				case 0:
					if (carta1_usada == false && carta1.getTag() == null) {
						carta1.setImageResource(Jogador_Humano.get(i)
								.getImage());
						carta1.setTag(Jogador_Humano.get(i));
						entregue = true;
						j = i;
						// This break leaves only the switch; entregue is what ends the while loop.
						break;
					}
					j++;
					break;
				case 1:
					if (carta2_usada == false && carta2.getTag() == null) {
						carta2.setImageResource(Jogador_Humano.get(i)
								.getImage());
						carta2.setTag(Jogador_Humano.get(i));
						entregue = true;
						j = i;
						break;
					}
					j++;
					break;
				case 2:
					if (carta3_usada == false && carta3.getTag() == null) {
						carta3.setImageResource(Jogador_Humano.get(i)
								.getImage());
						carta3.setTag(Jogador_Humano.get(i));
						entregue = true;
						j = i;
						break;
					}
					j++;
					break;
				case 3:
					if (carta4_usada == false && carta4.getTag() == null) {
						carta4.setImageResource(Jogador_Humano.get(i)
								.getImage());
						carta4.setTag(Jogador_Humano.get(i));
						entregue = true;
						j = i;
						break;
					}
					j++;
					break;
				case 4:
					if (carta5_usada == false && carta5.getTag() == null) {
						carta5.setImageResource(Jogador_Humano.get(i)
								.getImage());
						carta5.setTag(Jogador_Humano.get(i));
						entregue = true;
						j = i;
						break;
					}
					j++;
					break;
				case 5:
					if (carta6_usada == false && carta6.getTag() == null) {
						carta6.setImageResource(Jogador_Humano.get(i)
								.getImage());
						carta6.setTag(Jogador_Humano.get(i));
						entregue = true;
						j = i;
						break;
					}
					j++;
					break;
				case 6:
					if (carta7_usada == false && carta7.getTag() == null) {
						carta7.setImageResource(Jogador_Humano.get(i)
								.getImage());
						carta7.setTag(Jogador_Humano.get(i));
						entregue = true;
						j = i;
						break;
					}
					j++;
					break;
				case 7:
					if (carta8_usada == false && carta8.getTag() == null) {
						carta8.setImageResource(Jogador_Humano.get(i)
								.getImage());
						carta8.setTag(Jogador_Humano.get(i));
						entregue = true;
						j = i;
						break;
					}
					j++;
					break;
				case 8:
					if (carta9_usada == false && carta9.getTag() == null) {
						carta9.setImageResource(Jogador_Humano.get(i)
								.getImage());
						carta9.setTag(Jogador_Humano.get(i));
						entregue = true;
						j = i;
						break;
					}
					j++;
					break;
				case 9:
					if (carta10_usada == false && carta10.getTag() == null) {
						carta10.setImageResource(Jogador_Humano.get(i)
								.getImage());
						carta10.setTag(Jogador_Humano.get(i));
						entregue = true;
						j = i;
						break;
					}
					j++;
					break;
				}

			}
		}
	}

	/**
	 * Writes the full game state as one serialized Jogo_Guardado to the file jogo_guardado,
	 * deleting the old file first. It is called after each trick, and failures are only printed.
	 */
	public void guarda_jogo() {

		jogo_guardado = new Jogo_Guardado(nos, vos, carta_trunfo,
				Jogador_Humano, jogador_PC, cartas_jogadas,
				jogador_inicia, jogador_inicia_jogada, cartas_saidas,
				Quem_deu_Cartas, conta_maos, carta1_usada, carta2_usada,
				carta3_usada, carta4_usada, carta5_usada, carta6_usada,
				carta7_usada, carta8_usada, carta9_usada, carta10_usada,
				indice_jogador_pc);
		File jogo_guardado_file = new File(getFilesDir(), "jogo_guardado");
		if (jogo_guardado_file.exists()) {
			jogo_guardado_file.delete();
		}

		try (FileOutputStream outputStream = openFileOutput("jogo_guardado",
					Context.MODE_PRIVATE)) {

			ObjectOutputStream jogo_a_guardar = new ObjectOutputStream(outputStream);
			jogo_a_guardar.writeObject(jogo_guardado);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
