package com.example.sueca;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A computer Sueca player. It picks a card to lead (iniciar_jogada) or to answer (jogada) and
 * keeps its hand plus what it has noted about cuts by the partner and the opponents. With vos
 * false it remembers only the last few rounds of cartas_saidas, as set by Inteligencia.
 */
public class Jogador_PC_Pro implements Serializable {

    private Jogada_Pro Esta_Jogada;
    private int Trunfo;
    //Explicação das Variáveis
    //Nossa -> se é a minha
    //Nossa_de_certeza -> quando a jogada está tão na mão, que quero que o parceiro a jogue
    //as outras são naipes, e as cartas.

    private int mesmo_naipe; //variavel utilizada para guardar o numero de cartas do mesmo naipe em jogo.
    /**
     * These must stay compile-time constants because they are used as switch case labels. Suits
     * run from 0 to 3. Card types run from 1 to 10, so each suit has 10 cards. Comparisons with >
     * rank AS (10) over SETE (9) over REI (8) over VALETE (7) over RAINHA (6) over SEIS down to
     * DOIS.
     */
    private final int CORACOES = 0, PAUS = 1, OUROS = 2, ESPADAS = 3, AS=10, DOIS=1,TRES=2, QUATRO=3,CINCO=4, SEIS=5, SETE=9,RAINHA=6, VALETE=7,REI=8; //variaveis com a indicação direta dos naipes e cartas e o equivalente numérico.
    public Boolean adversário_corte_copas = false; //variavel utilizada para saber se o adversário já cortou de copas.
    public Boolean adversário_corte_ouros = false; //variavel utilizada para saber se o adversário já cortou de ouros.
    public Boolean adversário_corte_paus = false; //variavel utilizada para saber se o adversário já cortou de paus.
    public Boolean adversário_corte_espadas = false; //variavel utilizada para saber se o adversário já cortou de espadas.
    public Boolean parceiro_corte_copas = false; //variavel utilizada para saber se o parceiro já cortou de copas.
    public Boolean parceiro_corte_ouros = false; //variavel utilizada para saber se o parceiro já cortou de ouros.
    public Boolean parceiro_corte_paus = false; //variavel utilizada para saber se o parceiro já cortou de paus.
    public Boolean parceiro_corte_espadas = false; //variavel utilizada para saber se o parceiro já cortou de espadas.

    public boolean parceiro_sem_trunfos = false;

    // Sinalização Simplificada
    private boolean passagem = false;
    private boolean seguirNaipe = false;
    private int parceiroNaipe = 0;
    private boolean esteTurno = false;

    private Boolean vos = true; // false quando o jogador usa a inteligência (quem == 1)
    private Boolean Destrunfar = false;

    //Listas Importantes
    public List<Carta> Mão = new ArrayList<>(); // lista utilizada para guardar as cartas da nossa mão.
    private List<Carta> Possiveis = new ArrayList<>(); // lista utilizada para guardar as cartas da nossa mão que podem ser jogadas.
    private List<Carta> cartas_saidas_inteligencia = new ArrayList<>(); // cartas saídas de que o jogador se lembra, conforme a inteligência

    //inteligencia, para sabermos a quantidade de informação que o jogador
    //tem em diferentes níveis
    private int Inteligencia;


    /**
     * Only quem == 1 turns on the limited memory. Any other value keeps vos true: that player sees
     * every card in cartas_saidas, and inteligencia is ignored.
     */
    public Jogador_PC_Pro(int quem, int inteligencia) { //construtor
        if (quem == 1){
            vos = false;
            Inteligencia = inteligencia;

        }

    }

    /**
     * No duplicate or null check is made. A card added twice is held twice, and a null would fail
     * at the next sort or getNaipe call.
     */
    public void addtoList(Carta carta) {
        Mão.add(carta); //adiciona cartas à mão
    }

    /**
     * This returns the live list, not a copy. Adding or removing through it changes the hand this
     * player decides from.
     */
    public List<Carta> showMao(){
        return Mão;
    }

    // Permite definir a estratégia de sinalização
    public void setEstrategia(boolean passagem, boolean seguirNaipe) {
        this.passagem = passagem;
        this.seguirNaipe = seguirNaipe;
    }

    // Configura as informações necessárias do parceiro para o turno atual
    public void setParceiroNaipe(int parceiroNaipe, boolean esteTurno) {
        this.parceiroNaipe = parceiroNaipe;
        this.esteTurno = esteTurno;
    }

    // Implementação de persistência
    private void writeObject(ObjectOutputStream s) throws IOException {
        s.writeBoolean(vos);
        s.writeBoolean(Destrunfar);
        s.writeInt(Inteligencia);
        s.writeObject(Mão);
        // writeBoolean takes a primitive, so each Boolean flag is unboxed here. A null flag would
        // throw NullPointerException, and these flags are public.
        s.writeBoolean(adversário_corte_copas);
        s.writeBoolean(adversário_corte_ouros);
        s.writeBoolean(adversário_corte_paus);
        s.writeBoolean(adversário_corte_espadas);
        s.writeBoolean(parceiro_corte_copas);
        s.writeBoolean(parceiro_corte_ouros);
        s.writeBoolean(parceiro_corte_paus);
        s.writeBoolean(parceiro_corte_espadas);
    }

    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        vos = s.readBoolean();
        Destrunfar = s.readBoolean();
        Inteligencia = s.readInt();
        // The cast is unchecked. The element type of the list read back is not verified here, so a
        // wrong element only fails later, when a card is read from the hand.
        Mão = (List<Carta>) s.readObject();
        adversário_corte_copas = s.readBoolean();
        adversário_corte_ouros = s.readBoolean();
        adversário_corte_paus = s.readBoolean();
        adversário_corte_espadas = s.readBoolean();
        parceiro_corte_copas = s.readBoolean();
        parceiro_corte_ouros = s.readBoolean();
        parceiro_corte_paus = s.readBoolean();
        parceiro_corte_espadas = s.readBoolean();
    }



    /**
     * Chooses the card that answers a trick already started by origem and removes it from Mão. Mão
     * must not be empty and origem must not be null. cartas_jogadas must hold the card treated as
     * the current winner at the index returned by jogada_Pro.decisao_jogada(), with null for the
     * players still to play. With cards of origem's suit in hand, only those are considered.
     * Otherwise the player is void in that suit and either trumps or discards.
     */
    public Carta jogada(Carta origem, List<Carta> cartas_saidas, List<Carta> cartas_jogadas, Jogada_Pro jogada_Pro, int trunfo) {

        if (!vos){

            // The cards are copied into a fresh list, so the trimming below never changes the
            // caller's cartas_saidas.
            cartas_saidas_inteligencia =  new ArrayList<Carta>();
            cartas_saidas_inteligencia.clear();
            for (int i = 0; i < cartas_saidas.size(); i++) {
                cartas_saidas_inteligencia.add(cartas_saidas.get(i));
            }

            // Keeps only the last 4*N cards of the copy, where N is the number of rounds named on
            // each case, and drops the oldest from the front. Trimming only happens once at least
            // 4 cards are in excess, so up to 4*N+3 cards can stay remembered. Example at level 0:
            // with 20 cards out, 20-12 = 8 are removed and 12 are left. With 15 cards out the
            // excess is 3, below 4, so all 15 stay. A level outside 0 to 4 keeps every card.
            switch (Inteligencia){
                case 0 : //3 voltas
                    int cartas_a_retirar = cartas_saidas_inteligencia.size()-3*4;
                    if (cartas_a_retirar >= 4){
                        cartas_saidas_inteligencia.subList(0,cartas_a_retirar).clear();
                    }
                    break;


                case 1 : //4 voltas
                    int cartas_a_retirar1 = cartas_saidas_inteligencia.size()-4*4;
                    if (cartas_a_retirar1 >= 4){
                        cartas_saidas_inteligencia.subList(0,cartas_a_retirar1).clear();
                    }
                    break;
                case 2 : //6 voltas
                    int cartas_a_retirar2 = cartas_saidas_inteligencia.size()-6*4;
                    if (cartas_a_retirar2 >= 4){
                        cartas_saidas_inteligencia.subList(0,cartas_a_retirar2).clear();
                    }

                    break;
                case 3 : //8 voltas
                    int cartas_a_retirar3 = cartas_saidas_inteligencia.size()-8*4;
                    if (cartas_a_retirar3 >= 4){
                        cartas_saidas_inteligencia.subList(0,cartas_a_retirar3).clear();
                    }

                    break;
                case 4 : //9 voltas
                    int cartas_a_retirar4 = cartas_saidas_inteligencia.size()-9*4;
                    if (cartas_a_retirar4 >= 4){
                        cartas_saidas_inteligencia.subList(0,cartas_a_retirar4).clear();
                    }
                    break;
                default:
                    break;
            }
        }


        Carta carta_jogada = null;
        Possiveis = new ArrayList<Carta>();
        Possiveis.clear();
        Esta_Jogada = jogada_Pro; //guarda a jogada atual para um objeto da classe Jogada_Pro
        Trunfo = trunfo; //guarda o trunfo
        int trunfos_saídos = 0;
        int trunfos_na_mão = 0;
        boolean trunfos_acabaram = false;

        // Cutting in the trump suit means a player had no trump to give. For the partner this sets
        // parceiro_sem_trunfos. The opponent's flag for the trump suit is forced to false, so it
        // never blocks a card of that suit. parceiro_sem_trunfos is only ever set to true in this
        // class. A trunfo outside 0 to 3 matches no case and changes nothing.
        switch (Trunfo) {
            case CORACOES:
                if (parceiro_corte_copas) {
                    parceiro_sem_trunfos = true;
                }
                adversário_corte_copas = false;
                break;

            case PAUS:
                if (parceiro_corte_paus) {
                    parceiro_sem_trunfos = true;
                }
                adversário_corte_paus = false;
                break;

            case OUROS:
                if (parceiro_corte_ouros) {
                    parceiro_sem_trunfos = true;
                }
                adversário_corte_ouros = false;
                break;

            case ESPADAS:
                if (parceiro_corte_espadas) {
                    parceiro_sem_trunfos = true;
                }
                adversário_corte_espadas = false;
                break;
        }

        // Later choices take get(0) as the lowest card and the last index as the highest, relying
        // on the order Carta defines.
        Collections.sort(Mão); // Vai ordenar a mão do jogador por ordem
        for (int i = 0; i < Mão.size(); i++) { //vai percorrer a mão do pc
            // se a carta que está a ser comparada é do mesmo naipe da carta que foi jogada
            if (Mão.get(i).getNaipe() == origem.getNaipe()) {

                Possiveis.add(Mão.get(i)); // adiciona essa carta à lista Possíveis (que são as cartas que podem ser jogadas )
            }
            // se a carta que está a ser comparada é trunfo
            if (Mão.get(i).getNaipe() == Trunfo) {
                trunfos_na_mão++;
            }

        }
        // caso não tenha cartas do naipe da carta que foi jogada
        if (Possiveis.isEmpty()) {
            // Here tem_As, tem_Sete, tem_Rei and tem_Rainha mean trumps in hand. In iniciar_jogada
            // and interrogar_carta_nova the same names mean plain, non-trump cards.
            Boolean tem_As = false;
            Boolean tem_Sete = false;
            Boolean tem_Rei = false;
            Boolean tem_Rainha = false;
            for (int i = 0; i < Mão.size(); i++) {
                if (Mão.get(i).getNaipe() == Trunfo&&Mão.get(i).get_Tipo_Carta() == AS) {
                    tem_As = true;
                }
                if (Mão.get(i).getNaipe() == Trunfo&&Mão.get(i).get_Tipo_Carta() == SETE) {
                    tem_Sete = true;
                }
                if (Mão.get(i).getNaipe() == Trunfo&&Mão.get(i).get_Tipo_Carta() == REI) {
                    tem_Rei = true;
                }
                if (Mão.get(i).getNaipe() == Trunfo&&Mão.get(i).get_Tipo_Carta() == RAINHA) {
                    tem_Rainha = true;
                }

            }

            // Variáveis TEMP Jogada
            int decisao_temp = Esta_Jogada.decisao_jogada();
            // In the branch where our side is winning, carta_maior is dereferenced, so the slot at
            // decisao_temp must hold a card.
            Carta carta_maior= cartas_jogadas.get(decisao_temp);
            int cartas_saidas_do_naipe = 0;
            Boolean as_saiu_de_jogo = false;
            Boolean sete_saiu_de_jogo = false;            //usadas para saber quais as cartas do naipe que já sairam
            Boolean rei_saiu_de_jogo= false;
            Boolean valete_saiu_de_jogo= false;
            Boolean  rainha_saiu_de_jogo= false;

            boolean as_trunfo_saiu_de_jogo = false;
            boolean sete_trunfo_saiu_de_jogo = false;            //usadas para saber quais os trunfos que já sairam
            boolean rei_trunfo_saiu_de_jogo = false;
            boolean  rainha_trunfo_saiu_de_jogo = false;

            // With vos false, the led-suit and trump counts come from the trimmed memory. A
            // player with a low Inteligencia can therefore treat a high card as unseen even
            // though it has already been played.
            if (!vos)
            {
                for (int i = 0; i < cartas_saidas_inteligencia.size(); i++)
                {
                    if (cartas_saidas_inteligencia.get(i).getNaipe() == origem.getNaipe())
                    {
                        cartas_saidas_do_naipe++;
                        if (cartas_saidas_inteligencia.get(i).get_Tipo_Carta() == AS) {
                            as_saiu_de_jogo = true;
                        }
                        if (cartas_saidas_inteligencia.get(i).get_Tipo_Carta() == SETE) {
                            sete_saiu_de_jogo = true;
                        }
                        if (cartas_saidas_inteligencia.get(i).get_Tipo_Carta() == REI) {
                            rei_saiu_de_jogo = true;
                        }
                        if (cartas_saidas_inteligencia.get(i).get_Tipo_Carta() == VALETE) {
                            valete_saiu_de_jogo = true;
                        }

                        if (cartas_saidas_inteligencia.get(i).get_Tipo_Carta() == RAINHA) {
                            rainha_saiu_de_jogo = true;
                        }
                    }
                    if (cartas_saidas_inteligencia.get(i).getNaipe() == Trunfo)
                    {
                        trunfos_saídos++;
                        if (cartas_saidas_inteligencia.get(i).get_Tipo_Carta() == AS) {
                            as_trunfo_saiu_de_jogo = true;
                        }
                        if (cartas_saidas_inteligencia.get(i).get_Tipo_Carta() == SETE) {
                            sete_trunfo_saiu_de_jogo = true;
                        }
                        if (cartas_saidas_inteligencia.get(i).get_Tipo_Carta() == REI) {
                            rei_trunfo_saiu_de_jogo = true;
                        }

                        if (cartas_saidas_inteligencia.get(i).get_Tipo_Carta() == RAINHA) {
                            rainha_trunfo_saiu_de_jogo = true;
                        }

                    }


                }
            }
            else
            {
                for (int i = 0; i < cartas_saidas.size(); i++)
                {
                    if (cartas_saidas.get(i).getNaipe() == origem.getNaipe())
                    {
                        cartas_saidas_do_naipe++;
                        if (cartas_saidas.get(i).get_Tipo_Carta() == AS) {
                            as_saiu_de_jogo = true;
                        }
                        if (cartas_saidas.get(i).get_Tipo_Carta() == SETE) {
                            sete_saiu_de_jogo = true;
                        }
                        if (cartas_saidas.get(i).get_Tipo_Carta() == REI) {
                            rei_saiu_de_jogo = true;
                        }
                        if (cartas_saidas.get(i).get_Tipo_Carta() == VALETE) {
                            valete_saiu_de_jogo = true;
                        }

                        if (cartas_saidas.get(i).get_Tipo_Carta() == RAINHA) {
                            rainha_saiu_de_jogo = true;
                        }
                    }


                    if (cartas_saidas.get(i).getNaipe() == Trunfo)
                    {
                        trunfos_saídos++;
                        if (cartas_saidas.get(i).get_Tipo_Carta() == AS) {
                            as_trunfo_saiu_de_jogo = true;
                        }
                        if (cartas_saidas.get(i).get_Tipo_Carta() == SETE) {
                            sete_trunfo_saiu_de_jogo = true;
                        }
                        if (cartas_saidas.get(i).get_Tipo_Carta() == REI) {
                            rei_trunfo_saiu_de_jogo = true;
                        }

                        if (cartas_saidas.get(i).get_Tipo_Carta() == RAINHA) {
                            rainha_trunfo_saiu_de_jogo = true;
                        }

                    }


                }
            }
            // A suit has ten cards, so all trumps are accounted for when 10 have been seen, or
            // when the trumps seen plus those held make 10.
            if (trunfos_saídos == 10|| trunfos_saídos + trunfos_na_mão == 10){
                trunfos_acabaram = true;
            }

            //se somos nós que estamos a ganhar a jogada
            Boolean nossa = false; // variável reset

            int null_jogadas=0; // número de cartas que ainda faltam jogar nesta vaza

            Carta outro_trunfo = null; // maior trunfo já jogado nesta vaza

            // a vaza está a ser ganha pela nossa equipa
            if (!vos&&decisao_temp == 0)
                nossa = true;
            // With vos true our side is winning when the winner index is 1 or 3. Just above, with
            // vos false, only index 0 counts. Any other index leaves nossa false. This rule must
            // match the one in interrogar_carta_resposta_possiveis.
            if (vos&&(decisao_temp == 1 ||decisao_temp == 3 ))
                nossa = true;

            // Empty slots are counted as players still to play this trick. null_jogadas == 1 is
            // treated throughout as this player being the last to play.
            for (int z = 0; z<cartas_jogadas.size(); z++){
                if (cartas_jogadas.get(z) == null)
                    null_jogadas++;
            }
            if (!nossa) {
                // vamos saber os nosso trunfos, para uma futura decisão
                List<Carta> Trunfos = new ArrayList<>();
                for (int i = 0; i < Mão.size(); i++)
                {
                    if (Mão.get(i).getNaipe() == Trunfo)
                    {
                        Trunfos.add(Mão.get(i));
                    }
                }
                Collections.sort(Trunfos);
                // pontos_em_jogo adds the rank numbers of RAINHA and above, not game points. Ás
                // (10) plus Rei (8) gives 18. A single Rainha gives 6, which fails the > 6 test
                // below, while a single Valete (7) passes it.
                int pontos_em_jogo = 0; // pontos já jogados nesta vaza


                //encontra o maior trunfo em jogo (se for necessário)
                for (int i = 0; i<cartas_jogadas.size();i++)
                {
                    if (cartas_jogadas.get(i) != null){
                        if (cartas_jogadas.get(i).get_Tipo_Carta()>SEIS)
                            pontos_em_jogo+=cartas_jogadas.get(i).get_Tipo_Carta();
                        if (cartas_jogadas.get(i).getNaipe() == Trunfo)
                        {
                            if (outro_trunfo == null)
                            {
                                outro_trunfo = cartas_jogadas.get(i);
                            }
                            else {if (cartas_jogadas.get(i).get_Tipo_Carta()>outro_trunfo.get_Tipo_Carta())
                                outro_trunfo = cartas_jogadas.get(i);
                            }
                        }
                    }
                }

                // The player trumps in only when holding a trump and one of two things is true.
                // Either the trick carries more than 6 rank points, or more than 7 of the led
                // suit's 10 cards are seen while its Ás, Sete, Rei, Valete or Rainha is still
                // unseen and at least one other player is yet to play. Otherwise the player
                // discards (Piões).
                if (!Trunfos.isEmpty()&&(pontos_em_jogo > 6)
                        || !Trunfos.isEmpty() && (cartas_saidas_do_naipe > 7) && !as_saiu_de_jogo&& (null_jogadas>1)
                        || !Trunfos.isEmpty() && (cartas_saidas_do_naipe > 7) && !sete_saiu_de_jogo&& (null_jogadas>1)
                        || !Trunfos.isEmpty() && (cartas_saidas_do_naipe > 7) && !rei_saiu_de_jogo&& (null_jogadas>1)
                        || !Trunfos.isEmpty() && (cartas_saidas_do_naipe > 7) && !valete_saiu_de_jogo&& (null_jogadas>1)
                        || !Trunfos.isEmpty() && (cartas_saidas_do_naipe > 7) && !rainha_saiu_de_jogo&& (null_jogadas>1))
                {
                    // Caso não haja outro Trunfo em Jogo, matamos
                    if (outro_trunfo == null) {
                        // With more than 2 trumps, the highest goes in. With 1 or 2 and being last
                        // to play, the lowest is played unless it is an Ás; otherwise the highest.
                        if (Trunfos.size() > 2){
                            carta_jogada  = Trunfos.get(Trunfos.size()-1); // coloca a maior carta em jogo
                        }
                        else{ // até 2 trunfos
                            if (null_jogadas == 1&&Trunfos.get(0).get_Tipo_Carta() != AS)
                                carta_jogada  = Trunfos.get(0); // coloca a menor selecionada
                            else
                                carta_jogada  =  Trunfos.get(Trunfos.size()-1);
                        }
                    }
                    else {
                        // If Trunfos is ascending by rank, the loop below either stops at once on
                        // the top trump or runs past index 0. So either i ends on the highest
                        // trump or tem_maior is false; no middle index is ever chosen.
                        int i = Trunfos.size() - 1;
                        Boolean tem_maior = true;

                        //procura um trunfo maior que o já jogado
                        while (Trunfos.get(i).get_Tipo_Carta() < outro_trunfo.get_Tipo_Carta())
                        {
                            i--; //procura por uma carta maior
                            if (i < 0) {
                                tem_maior = false; // significa que o outro trunfo é maior
                                break;
                            }
                        }
                        if (tem_maior) {
                            if (Trunfos.size() > 2) {
                                carta_jogada = Trunfos.get(i);
                            } else { // até 2 trunfos
                                if (null_jogadas == 1&&Trunfos.get(i).get_Tipo_Carta() != AS&&Trunfos.get(0).get_Tipo_Carta() > outro_trunfo.get_Tipo_Carta()){
                                    carta_jogada = Trunfos.get(0); // é a menor

                                }
                                else
                                    carta_jogada = Trunfos.get(i); // é a maior
                            }
                        } else {
                            Boolean é_trunfo = false;

                            //procura uma carta que não seja trunfo nem maior que a rainha
                            int j = Mão.size() - 1;
                            // Walks down from the top of the hand to the first card that is
                            // neither trump nor above RAINHA, that is, DOIS to RAINHA in a plain
                            // suit. If none exists, the top trump is thrown only when it ranks
                            // below RAINHA; otherwise the last card of the hand goes.
                            while(Mão.get(j).getNaipe() == Trunfo || Mão.get(j).get_Tipo_Carta() > RAINHA){
                                j--;
                                if(j<0){
                                    if(!Trunfos.isEmpty() && Trunfos.get(Trunfos.size()-1).get_Tipo_Carta() < RAINHA){
                                        //Coloca a carta maior do Naipe Trunfo
                                        carta_jogada = Trunfos.get(Trunfos.size()-1);
                                    }
                                    else {//coloca o último elemento
                                        carta_jogada = Mão.get(Mão.size() - 1);
                                    }
                                    é_trunfo = true;
                                    break;
                                }
                            }
                            if (!é_trunfo) carta_jogada = Mão.get(j);

                        }
                    }
                }
                else{//fazer Piões
                    // This is the same search as above. Here, when no low plain card exists, the
                    // highest trump is thrown whenever any trump is held. Mão must not be empty,
                    // because j starts at Mão.size()-1.
                    int j = Mão.size()-1;
                    Boolean é_trunfo =false;
                    while(Mão.get(j).getNaipe() == Trunfo || Mão.get(j).get_Tipo_Carta() > RAINHA){
                        j--;
                        if(j<0){
                            if(!Trunfos.isEmpty()){
                                //Atira-se a carta maior do naipe trunfo
                                carta_jogada = Trunfos.get(Trunfos.size()-1);
                            }
                            else {//coloca o último elemento
                                carta_jogada = Mão.get(Mão.size() - 1);
                            }
                            é_trunfo = true;
                            break;
                        }
                    }
                    if(!é_trunfo) carta_jogada = Mão.get(j);
                }

            }
            else {

                Boolean é_trunfo =false;

                Boolean nossa_de_certeza = false;



                // mesmo_naipe is a field; interrogar_carta_resposta_possiveis sets it again from
                // its own count. The count comes from the trimmed memory when vos is false.
                mesmo_naipe = 0;
                if (!vos)
                {

                    for (int k = 0; k < cartas_saidas_inteligencia.size(); k++)
                    {
                        if (cartas_saidas_inteligencia.get(k).getNaipe() == carta_maior.getNaipe()) mesmo_naipe++;
                    }
                }
                else
                {
                    for (int k = 0; k < cartas_saidas.size(); k++)
                    {
                        if (cartas_saidas.get(k).getNaipe() == carta_maior.getNaipe()) mesmo_naipe++;
                    }
                }



                // Our side is already winning and this player is last, so the trick cannot be
                // lost.
                if (null_jogadas == 1){
                    nossa_de_certeza = true;
                }
                else {
                    // A plain winning card is certain when the cards of its suit listed in its
                    // case have all been seen. Rei needs Ás and Sete, Rainha needs Ás, Sete and
                    // Rei, and Valete needs those plus Rainha. Besides that, either the opponents
                    // have not cut that suit and fewer than 6 of it are seen, or the trumps are
                    // all accounted for. A trump winner is certain when the listed trumps have all
                    // been seen or are all in our hand. For example, a trump Rei needs the trump
                    // Ás and Sete either seen or both held. DOIS to SEIS have no case, so a low
                    // winner is never certain unless we are last.
                    switch (carta_maior.get_Tipo_Carta()) {
                        case RAINHA:
                            if (carta_maior.getNaipe() != Trunfo) {
                                switch (carta_maior.getNaipe()) {
                                    case CORACOES:
                                        if ((as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo&& !adversário_corte_copas&&mesmo_naipe<6) || (as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo&&trunfos_acabaram))
                                            nossa_de_certeza = true;
                                        break;
                                    case PAUS:
                                        if ((as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo&& !adversário_corte_paus&&mesmo_naipe<6) || (as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo&&trunfos_acabaram))
                                            nossa_de_certeza = true;
                                        break;
                                    case OUROS:
                                        if ((as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo&& !adversário_corte_ouros&&mesmo_naipe<6) || (as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo&&trunfos_acabaram))
                                            nossa_de_certeza = true;
                                        break;
                                    case ESPADAS:
                                        if ((as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo&& !adversário_corte_espadas&&mesmo_naipe<6) || (as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo&&trunfos_acabaram))
                                            nossa_de_certeza = true;
                                        break;


                                }
                            } else
                                //a carta maior é trunfo
                                if ((as_trunfo_saiu_de_jogo && sete_trunfo_saiu_de_jogo && rei_trunfo_saiu_de_jogo)||((tem_As && tem_Sete && tem_Rei)))
                                    nossa_de_certeza = true;
                            break;

                        case VALETE:
                            if (carta_maior.getNaipe() != Trunfo) {
                                switch (carta_maior.getNaipe()) {
                                    case CORACOES:
                                        if ((as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo&& rainha_saiu_de_jogo&& !adversário_corte_copas&&mesmo_naipe<6) || (as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo&& rainha_saiu_de_jogo&&trunfos_acabaram))
                                            nossa_de_certeza = true;
                                        break;
                                    case PAUS:
                                        if ((as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo&& rainha_saiu_de_jogo&& !adversário_corte_paus&&mesmo_naipe<6) || (as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo&& rainha_saiu_de_jogo&&trunfos_acabaram))
                                            nossa_de_certeza = true;
                                        break;
                                    case OUROS:
                                        if ((as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo&& rainha_saiu_de_jogo&& !adversário_corte_ouros&&mesmo_naipe<6) || (as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo&& rainha_saiu_de_jogo&&trunfos_acabaram))
                                            nossa_de_certeza = true;
                                        break;
                                    case ESPADAS:
                                        if ((as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo&& rainha_saiu_de_jogo&& !adversário_corte_espadas&&mesmo_naipe<6) || (as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo&& rainha_saiu_de_jogo&&trunfos_acabaram))
                                            nossa_de_certeza = true;
                                        break;


                                }
                            } else
                                //a carta maior é trunfo
                                if ((as_trunfo_saiu_de_jogo && sete_trunfo_saiu_de_jogo && rei_trunfo_saiu_de_jogo&& rainha_trunfo_saiu_de_jogo)||((tem_As && tem_Sete && tem_Rei&&tem_Rainha)))
                                    nossa_de_certeza = true;
                            break;


                        case REI:
                            if (carta_maior.getNaipe() != Trunfo) {
                                switch (carta_maior.getNaipe()) {
                                    case CORACOES:
                                        if ((as_saiu_de_jogo && sete_saiu_de_jogo && !adversário_corte_copas&&mesmo_naipe<6) || (as_saiu_de_jogo && sete_saiu_de_jogo&&trunfos_acabaram))
                                            nossa_de_certeza = true;
                                        break;
                                    case PAUS:
                                        if ((as_saiu_de_jogo && sete_saiu_de_jogo && !adversário_corte_paus&&mesmo_naipe<6) || (as_saiu_de_jogo && sete_saiu_de_jogo&&trunfos_acabaram))
                                            nossa_de_certeza = true;
                                        break;
                                    case OUROS:
                                        if ((as_saiu_de_jogo && sete_saiu_de_jogo && !adversário_corte_ouros&&mesmo_naipe<6) || (as_saiu_de_jogo && sete_saiu_de_jogo&&trunfos_acabaram))
                                            nossa_de_certeza = true;
                                        break;
                                    case ESPADAS:
                                        if ((as_saiu_de_jogo && sete_saiu_de_jogo && !adversário_corte_espadas&&mesmo_naipe<6) || (as_saiu_de_jogo && sete_saiu_de_jogo&&trunfos_acabaram))
                                            nossa_de_certeza = true;
                                        break;


                                }
                            } else
                                //a carta maior é trunfo
                                if ((as_trunfo_saiu_de_jogo && sete_trunfo_saiu_de_jogo)||((tem_As && tem_Sete)))
                                    nossa_de_certeza = true;
                            break;

                        case SETE:
                            if (carta_maior.getNaipe() != Trunfo) {
                                switch (carta_maior.getNaipe()) {
                                    case CORACOES:
                                        if ((as_saiu_de_jogo && !adversário_corte_copas&&mesmo_naipe<6) || (as_saiu_de_jogo&&trunfos_acabaram))
                                            nossa_de_certeza = true;

                                        break;
                                    case PAUS:
                                        if ((as_saiu_de_jogo && !adversário_corte_paus&&mesmo_naipe<6) || (as_saiu_de_jogo&&trunfos_acabaram))
                                            nossa_de_certeza = true;

                                        break;
                                    case OUROS:
                                        if ((as_saiu_de_jogo && !adversário_corte_ouros&&mesmo_naipe<6) || (as_saiu_de_jogo&&trunfos_acabaram))
                                            nossa_de_certeza = true;
                                        break;
                                    case ESPADAS:
                                        if ((as_saiu_de_jogo && !adversário_corte_espadas&&mesmo_naipe<6) || (as_saiu_de_jogo&&trunfos_acabaram))
                                            nossa_de_certeza = true;
                                        break;


                                }
                            } else if ((as_trunfo_saiu_de_jogo)) {
                                //a carta maior é trunfo
                                nossa_de_certeza = true;
                            }
                            break;


                        case AS:
                            if (carta_maior.getNaipe() != Trunfo) {
                                switch (carta_maior.getNaipe()) {

                                    case CORACOES:
                                        if ((!adversário_corte_copas&&mesmo_naipe<6)||trunfos_acabaram)
                                            nossa_de_certeza = true;

                                        break;
                                    case PAUS:
                                        if ((!adversário_corte_paus&&mesmo_naipe<6)||trunfos_acabaram)
                                            nossa_de_certeza = true;

                                        break;
                                    case OUROS:
                                        if ((!adversário_corte_ouros&&mesmo_naipe<6)||trunfos_acabaram)
                                            nossa_de_certeza = true;
                                        break;
                                    case ESPADAS:
                                        if ((!adversário_corte_espadas&&mesmo_naipe<6)||trunfos_acabaram)
                                            nossa_de_certeza = true;
                                        break;

                                }

                            } else
                                //o ás de trunfo ganha sempre
                                nossa_de_certeza = true;

                            break;



                    }

                }


                //Se for nossa de certeza, joga uma carta que não seja trunfo
                if (nossa_de_certeza){

                    // Without passagem, the first non-trump card from the bottom of the sorted
                    // hand is given. A hand holding only trumps gives its last card.
                    if (!passagem)
                    {
                        int i = 0;
                        while (Mão.get(i).getNaipe() == Trunfo){
                            i++;
                            if (i == Mão.size())
                            {
                                carta_jogada = Mão.get(i - 1);
                                é_trunfo = true;
                                break;
                            }
                        }
                        if (!é_trunfo) carta_jogada = Mão.get(i);
                    }
                    else
                    {

                        //sete de cada naipe que já saiu em jogo
                        boolean sete_copas_saiu = false;
                        boolean sete_ouros_saiu = false;
                        boolean sete_paus_saiu = false;
                        boolean sete_espadas_saiu = false;

                        //sete de cada naipe que está na mão
                        boolean tem_Sete_copas = false;
                        boolean tem_Sete_ouros = false;
                        boolean tem_Sete_paus = false;
                        boolean tem_Sete_espadas = false;

                        //contar o número de saídas (em jogo) de cada naipe
                        int cartas_saidas_copas = 0;
                        int cartas_saidas_ouros = 0;
                        int cartas_saidas_paus = 0;
                        int cartas_saidas_espadas = 0;


                        //checkar (em jogo) os 7 de cada naipe
                        for (int i=0; i < cartas_saidas.size(); i++)
                        {

                            switch (cartas_saidas.get(i).getNaipe())
                            {
                                case CORACOES:
                                    cartas_saidas_copas++;
                                    break;

                                case PAUS:
                                    cartas_saidas_paus++;
                                    break;

                                case OUROS:
                                    cartas_saidas_ouros++;
                                    break;
                                case ESPADAS:
                                    cartas_saidas_espadas++;
                                    break;
                            }

                            if (cartas_saidas.get(i).get_Tipo_Carta() == SETE)
                            {
                                switch (cartas_saidas.get(i).getNaipe())
                                {
                                    case CORACOES:
                                        sete_copas_saiu = true;
                                        break;

                                    case PAUS:
                                        sete_paus_saiu = true;
                                        break;

                                    case OUROS:
                                        sete_ouros_saiu = true;
                                        break;

                                    case ESPADAS:
                                        sete_espadas_saiu = true;
                                        break;
                                }
                            }
                        }

                        //checkar na mão
                        for (int i = 0; i < Mão.size(); i++)
                        {
                            if (Mão.get(i).get_Tipo_Carta() == SETE)
                            {
                                switch (Mão.get(i).getNaipe())
                                {
                                    case CORACOES:
                                        tem_Sete_copas = true;
                                        break;

                                    case PAUS:
                                        tem_Sete_paus = true;
                                        break;

                                    case OUROS:
                                        tem_Sete_ouros = true;
                                        break;

                                    case ESPADAS:
                                        tem_Sete_espadas = true;
                                        break;
                                }
                            }
                        }


                        //salta os trunfos e os ases cujo sete ainda não saiu
                        int i = 0;
                        // With passagem on, a plain Ás is held back while its suit's Sete is
                        // neither seen nor held and fewer than 5 of that suit are out. Trumps are
                        // always skipped. These counts read the full cartas_saidas whatever vos
                        // is. If every card is skipped, the last card of the hand is played.
                        while (Mão.get(i).getNaipe() == Trunfo || (Mão.get(i).get_Tipo_Carta() == AS && Mão.get(i).getNaipe() == CORACOES && !sete_copas_saiu && !tem_Sete_copas && cartas_saidas_copas < 5) || (Mão.get(i).get_Tipo_Carta() == AS && Mão.get(i).getNaipe() == OUROS && !sete_ouros_saiu && !tem_Sete_ouros && cartas_saidas_ouros < 5) || (Mão.get(i).get_Tipo_Carta() == AS && Mão.get(i).getNaipe() == PAUS && !sete_paus_saiu && !tem_Sete_paus && cartas_saidas_paus < 5) || (Mão.get(i).get_Tipo_Carta() == AS && Mão.get(i).getNaipe() == ESPADAS && !sete_espadas_saiu && !tem_Sete_espadas && cartas_saidas_espadas < 5)) {
                            i++;
                            if (i == Mão.size())
                            {
                                carta_jogada = Mão.get(i - 1);
                                é_trunfo = true;
                                break;
                            }
                        }
                        if (!é_trunfo) carta_jogada = Mão.get(i);
                    }

                }

                else //a jogada é nossa, mas não de certeza
                {

                    // vamos saber os nosso trunfos, para uma futura decisão
                    List<Carta> Trunfos = new ArrayList<>();
                    for (int i = 0; i < Mão.size(); i++)
                    {
                        if (Mão.get(i).getNaipe() == Trunfo)
                        {
                            Trunfos.add(Mão.get(i));
                        }
                    }
                    Collections.sort(Trunfos);
                    int pontos_em_jogo = 0; // pontos já jogados nesta vaza

                    //encontra o maior trunfo em jogo (se for necessário)
                    for (int i = 0; i<cartas_jogadas.size();i++)
                    {
                        if (cartas_jogadas.get(i) != null){
                            if (cartas_jogadas.get(i).get_Tipo_Carta()>SEIS)
                                pontos_em_jogo+=cartas_jogadas.get(i).get_Tipo_Carta();
                            if (cartas_jogadas.get(i).getNaipe() == Trunfo)
                            {
                                if (outro_trunfo == null)
                                {
                                    outro_trunfo = cartas_jogadas.get(i);
                                }
                                else {if (cartas_jogadas.get(i).get_Tipo_Carta()>outro_trunfo.get_Tipo_Carta())
                                    outro_trunfo = cartas_jogadas.get(i);
                                }
                            }
                        }
                    }

                    // This is the same trumping test as when the trick is not ours, but the
                    // choices below differ. With 1 or 2 trumps, last to play and a trump already
                    // in the trick, the lowest is played even if it is an Ás. With no higher
                    // trump, the top-most plain card of any rank is given. In Piões with no low
                    // plain card, the last card of the hand goes rather than the top trump.
                    if (!Trunfos.isEmpty()&&(pontos_em_jogo > 6)
                            || !Trunfos.isEmpty() && (cartas_saidas_do_naipe > 7) && !as_saiu_de_jogo&& (null_jogadas>1)
                            || !Trunfos.isEmpty() && (cartas_saidas_do_naipe > 7) && !sete_saiu_de_jogo&& (null_jogadas>1)
                            || !Trunfos.isEmpty() && (cartas_saidas_do_naipe > 7) && !rei_saiu_de_jogo&& (null_jogadas>1)
                            || !Trunfos.isEmpty() && (cartas_saidas_do_naipe > 7) && !valete_saiu_de_jogo&& (null_jogadas>1)
                            || !Trunfos.isEmpty() && (cartas_saidas_do_naipe > 7) && !rainha_saiu_de_jogo&& (null_jogadas>1))
                    {
                        // Caso não haja outro Trunfo em Jogo, matamos
                        if (outro_trunfo == null) {
                            if (Trunfos.size() > 2){
                                carta_jogada  = Trunfos.get(Trunfos.size()-1); // coloca a maior carta em jogo
                            }
                            else{ // até 2 trunfos
                                if (null_jogadas == 1&&Trunfos.get(0).get_Tipo_Carta() != AS)
                                    carta_jogada  = Trunfos.get(0); // coloca a menor selecionada
                                else
                                    carta_jogada  =  Trunfos.get(Trunfos.size()-1);
                            }
                        }
                        else {
                            int i = Trunfos.size() - 1;
                            Boolean tem_maior = true;

                            //procura um trunfo maior que o já jogado
                            while (Trunfos.get(i).get_Tipo_Carta() < outro_trunfo.get_Tipo_Carta())
                            {
                                i--; //procura por uma carta maior
                                if (i < 0) {
                                    tem_maior = false; // significa que o outro trunfo é maior
                                    break;
                                }
                            }
                            if (tem_maior) {
                                if (Trunfos.size() > 2) {
                                    carta_jogada = Trunfos.get(i);
                                } else { // até 2 trunfos
                                    if (null_jogadas == 1){
                                        carta_jogada = Trunfos.get(0); // é a menor

                                    }
                                    else
                                        carta_jogada = Trunfos.get(i); // é a maior
                                }
                            } else {
                                é_trunfo = false;
                                //procura uma carta que não seja trunfo
                                int j = Mão.size() - 1;
                                while(Mão.get(j).getNaipe() == Trunfo){
                                    j--;
                                    if(j<0){
                                        //Só tem trunfos.
                                        //coloca o último elemento
                                        carta_jogada = Mão.get(Mão.size()-1);

                                        é_trunfo = true;
                                        break;
                                    }
                                }
                                if (!é_trunfo) carta_jogada = Mão.get(j);
                            }
                        }
                    }
                    else{//fazer Piões
                        int j = Mão.size()-1;
                        é_trunfo =false;
                        while(Mão.get(j).getNaipe() == Trunfo || Mão.get(j).get_Tipo_Carta() > RAINHA){
                            j--;
                            if(j<0){
                                //coloca o último elemento
                                carta_jogada = Mão.get(Mão.size()-1);
                                é_trunfo = true;
                                break;
                            }
                        }
                        if(!é_trunfo) carta_jogada = Mão.get(j);
                    }



                }
            }



        }

        //caso em que tem cartas do naipe jogado: só essas podem ser jogadas
        else {
            // Answering in the led suit, only cards of that suit may go. Possiveis cannot be empty
            // here, so the scan below ends at the latest when indice reaches its size.
            Boolean carta_boa = false;
            int indice = 0;


            Collections.sort(Possiveis);



            // vamos ver qual é a carta que vamos meter em jogo
            if (!vos)
            {
                do
                {

                    carta_boa = interrogar_carta_resposta_possiveis(Possiveis.get(indice), cartas_saidas_inteligencia, cartas_jogadas);
                    if (!carta_boa) indice++;
                    // If no card is accepted, the fallback takes the highest card that is neither
                    // trump nor above RAINHA. If there is none, it takes the highest card. When
                    // the led suit is trump, every card fails the not-trump test, so the fallback
                    // gives the highest trump.
                    if (indice == Possiveis.size())
                    {
                        indice--;
                        while (Possiveis.get(indice).getNaipe() == Trunfo || Possiveis.get(indice).get_Tipo_Carta() > RAINHA ){
                            indice--;
                            if(indice<0){
                                indice = Possiveis.size()-1;
                                break;
                            }}
                        carta_boa = true;
                    }


                }

                while (!carta_boa);

                //incializa a carta jogada
                carta_jogada = Possiveis.get(indice);
            }

            else
            {
                do
                {
                    carta_boa = interrogar_carta_resposta_possiveis(Possiveis.get(indice), cartas_saidas, cartas_jogadas);
                    if (!carta_boa) indice++;
                    if (indice == Possiveis.size())
                    {
                        indice--;
                        while (Possiveis.get(indice).getNaipe() == Trunfo || Possiveis.get(indice).get_Tipo_Carta() > RAINHA ){
                            indice--;
                            if(indice<0){
                                indice = Possiveis.size()-1;
                                break;
                            }}
                        carta_boa = true;
                    }

                }
                while (!carta_boa);
                //incializa a carta jogada
                carta_jogada = Possiveis.get(indice);
            }


        }



        // carta_jogada is always taken from Mão or from a list built from it, so this removes the
        // chosen card from the hand.
        Mão.remove(carta_jogada); // remove da mão

        return carta_jogada;
    }

    /**
     * Escolhe a carta com que o PC começa a jogada.
     * @param cartas_saidas colocadas em jogo, para fazer uma análise à jogada incial.
     * @param  trunfo do jogo.
     */
    public Carta iniciar_jogada(List<Carta> cartas_saidas, int trunfo){
        // Mão must not be empty. The order of preference follows. With Destrunfar set and a trump
        // held, lead the lowest trump. With no plain Ás or Sete and a singleton suit, lead that
        // card. Otherwise lead the first card from the bottom that interrogar_carta_nova accepts,
        // with a fallback when none is accepted.
        Boolean carta_boa = false;
        int indice = 0;
        Carta carta_jogada;
        Trunfo = trunfo;

        if (!vos)
        {
            // This is the same memory trimming as in jogada. The rounds kept per level must stay
            // the same in both places, or a player would remember different amounts when leading
            // and when answering.
            cartas_saidas_inteligencia =  new ArrayList<Carta>();
            cartas_saidas_inteligencia.clear();
            for (int i = 0; i < cartas_saidas.size(); i++) {
                cartas_saidas_inteligencia.add(cartas_saidas.get(i));
            }

            switch (Inteligencia){
                case 0 : //3 voltas
                    int cartas_a_retirar = cartas_saidas_inteligencia.size()-3*4;
                    if (cartas_a_retirar >= 4){
                        cartas_saidas_inteligencia.subList(0,cartas_a_retirar).clear();
                    }
                    break;


                case 1 : //4 voltas
                    int cartas_a_retirar1 = cartas_saidas_inteligencia.size()-4*4;
                    if (cartas_a_retirar1 >= 4){
                        cartas_saidas_inteligencia.subList(0,cartas_a_retirar1).clear();
                    }
                    break;
                case 2 : //6 voltas
                    int cartas_a_retirar2 = cartas_saidas_inteligencia.size()-6*4;
                    if (cartas_a_retirar2 >= 4){
                        cartas_saidas_inteligencia.subList(0,cartas_a_retirar2).clear();
                    }

                    break;
                case 3 : //8 voltas
                    int cartas_a_retirar3 = cartas_saidas_inteligencia.size()-8*4;
                    if (cartas_a_retirar3 >= 4){
                        cartas_saidas_inteligencia.subList(0,cartas_a_retirar3).clear();
                    }

                    break;
                case 4 : //9 voltas
                    int cartas_a_retirar4 = cartas_saidas_inteligencia.size()-9*4;
                    if (cartas_a_retirar4 >= 4){
                        cartas_saidas_inteligencia.subList(0,cartas_a_retirar4).clear();
                    }
                    break;
                default:
                    break;
            }


        }

        // o adversário deixa de contar como cortando no naipe de trunfo
        switch (Trunfo) {
            case CORACOES:
                if (parceiro_corte_copas) {
                    parceiro_sem_trunfos = true;
                }
                adversário_corte_copas = false;
                break;

            case PAUS:
                if (parceiro_corte_paus) {
                    parceiro_sem_trunfos = true;
                }
                adversário_corte_paus = false;
                break;

            case OUROS:
                if (parceiro_corte_ouros) {
                    parceiro_sem_trunfos = true;
                }
                adversário_corte_ouros = false;
                break;

            case ESPADAS:
                if (parceiro_corte_espadas) {
                    parceiro_sem_trunfos = true;
                }
                adversário_corte_espadas = false;
                break;
        }


        //ordena a mão do jogador
        Collections.sort(Mão);

        //guarda os TRUNFOS numa lista Auxiliar
        List<Carta> Trunfos = new ArrayList<>();
        for (int i = 0; i<Mão.size();i++){
            if(Mão.get(i).getNaipe() == Trunfo)
                Trunfos.add(Mão.get(i));
        }

        //ordena os trunfos.
        Collections.sort(Trunfos);


        Boolean tem_As = false;
        Boolean tem_Sete = false;
        Boolean tem_Rei = false;
        Boolean tem_Rainha = false;
        Boolean tem_Valete = false;

        // Variáveis que ajudam o PC a decidir a jogada que vai pôr em jogo
        int ouros = 0,  ouros_indice = 0; //ouros, para saber se tem uma carta somente no naipe
        int paus = 0, paus_indice = 0; // paus, para saber se tem uma carta somente no naipe
        int coracoes = 0,coracoes_indice = 0; // copas, para saber se tem uma carta somente no naipe
        int espadas = 0, espadas_indice = 0; // espadas, para saber se tem uma carta somente no naipe

        //descobrir se existem naipes com uma só carta (sem contar setes, reis, rainhas e valetes)
        //guarda o índice desta carta na mão.
        for (int i = 0; i<Mão.size();i++){

            //carta de paus (não trunfo) que não seja sete, rei, rainha ou valete
            if(Mão.get(i).getNaipe() == PAUS && Trunfo != PAUS && Mão.get(i).get_Tipo_Carta() != SETE && Mão.get(i).get_Tipo_Carta() != REI && Mão.get(i).get_Tipo_Carta() != RAINHA && Mão.get(i).get_Tipo_Carta() != VALETE){
                paus++;
                paus_indice = i; // guarda o indice desta carta
            }

            // o mesmo para ouros
            if(Mão.get(i).getNaipe() == OUROS && Trunfo != OUROS && Mão.get(i).get_Tipo_Carta() != SETE && Mão.get(i).get_Tipo_Carta() != REI && Mão.get(i).get_Tipo_Carta() != RAINHA && Mão.get(i).get_Tipo_Carta() != VALETE){
                ouros++;
                ouros_indice = i; // guarda o indice desta carta
            }

            // o mesmo para espadas
            if(Mão.get(i).getNaipe() == ESPADAS && Trunfo != ESPADAS && Mão.get(i).get_Tipo_Carta() != SETE && Mão.get(i).get_Tipo_Carta() != REI && Mão.get(i).get_Tipo_Carta() != RAINHA && Mão.get(i).get_Tipo_Carta() != VALETE){
                espadas++;
                espadas_indice = i; // guarda o indice desta carta
            }

            // o mesmo para copas
            if(Mão.get(i).getNaipe() == CORACOES && Trunfo != CORACOES && Mão.get(i).get_Tipo_Carta() != SETE && Mão.get(i).get_Tipo_Carta() != REI && Mão.get(i).get_Tipo_Carta() != RAINHA && Mão.get(i).get_Tipo_Carta() != VALETE){
                coracoes++;
                coracoes_indice = i; // guarda o indice desta carta
            }

        }


        // cartas únicas do seu naipe
        List<Carta> naipe_unicos = new ArrayList<Carta>();
        naipe_unicos.clear();

        // caso explorado acima
        if(paus == 1){
            naipe_unicos.add(Mão.get(paus_indice));
        }

        // caso explorado acima
        if(ouros == 1){
            naipe_unicos.add(Mão.get(ouros_indice));
        }

        // caso explorado acima
        if(coracoes == 1){
            naipe_unicos.add(Mão.get(coracoes_indice));
        }

        // caso explorado acima
        if(espadas == 1){
            naipe_unicos.add(Mão.get(espadas_indice));
        }

        // ordena por ordem o naipe único
        Collections.sort(naipe_unicos);


        // procura na mão do PC cartas altas que não sejam trunfo
        for (int i = 0; i<Mão.size();i++) {
            if (Mão.get(i).get_Tipo_Carta() == AS && Mão.get(i).getNaipe() != Trunfo) {
                tem_As = true; // tem um as?
            }
            if (Mão.get(i).get_Tipo_Carta() == SETE && Mão.get(i).getNaipe() != Trunfo) {
                tem_Sete = true;// tem um sete?
            }
            if (Mão.get(i).get_Tipo_Carta() == REI&& Mão.get(i).getNaipe() != Trunfo) {
                tem_Rei = true;// tem um rei?
            }
            if (Mão.get(i).get_Tipo_Carta() == RAINHA&& Mão.get(i).getNaipe() != Trunfo) {
                tem_Rainha = true;// tem uma rainha?
            }
            if (Mão.get(i).get_Tipo_Carta() == VALETE&& Mão.get(i).getNaipe() != Trunfo) {
                tem_Valete = true;// tem um valete?
            }
        }
        // This list is only built when seguirNaipe is set and some card is already out.
        // parceiroNaipe uses the same 0 to 3 suit numbers as getNaipe(). After sorting, get(0) is
        // taken as the lowest card of the partner's suit.
        List<Carta> NaipeParceiro = new ArrayList<>();
        if (seguirNaipe && cartas_saidas.size()>0) {
            for (int i = 0; i < Mão.size(); i++) {
                if (Mão.get(i).getNaipe() == parceiroNaipe) {
                    NaipeParceiro.add(Mão.get(i));
                }
            }
            Collections.sort(NaipeParceiro);
        }

        // Destrunfar: joga o trunfo mais baixo.
        if (Destrunfar && !Trunfos.isEmpty()){
            carta_jogada = Trunfos.get(0);
            Mão.remove(carta_jogada); //remove a carta usada da mão do pc
        }
        /*
        * O jogador não possui Ases nem Setes, mas possui um Naipe com uma carta -> Jogamos ela.
         */
        else if (!tem_As && !tem_Sete && (paus == 1 || ouros == 1 || coracoes == 1 || espadas == 1) ) {
            // naipe_unicos cannot be empty here, because one of the counts is 1. After sorting,
            // the last entry is taken as the highest.
            carta_jogada = naipe_unicos.get(naipe_unicos.size()-1); // Coloca a carta mais alta em jogo
            Mão.remove(carta_jogada); //remove a carta usada da mão do pc

        }


        //Mesmo algoritmo de Decisão para analisar as cartas que podem ser iniciadas
        else {
            if (!vos)
            {

                // interrogar_carta_nova can set Destrunfar while this loop scans the hand. Asking
                // about a card is therefore not free of state changes, and the order of the scan
                // decides which card triggers it.
                do {
                    carta_boa = interrogar_carta_nova(Mão.get(indice), cartas_saidas_inteligencia);
                    if(!carta_boa){
                        indice++;
                    }
                    //caso em que nenhuma carta é boa
                    if(indice == Mão.size()){

                        indice--; // para o indice ficar dentro do limite certo e evitar OUT_OF_BOUNDS_EXCEPTION
                        // Only a player with vos false follows the partner's signal. When
                        // esteTurno and seguirNaipe are both on and the hand holds parceiroNaipe,
                        // the lowest card of that suit is led.
                        if (esteTurno && seguirNaipe && cartas_saidas.size()>0 && !NaipeParceiro.isEmpty()) {
                            indice = Mão.indexOf(NaipeParceiro.get(0));
                        } else {
                            // procurar por uma carta que não seja trunfo e tenha valor <= SEIS
                            while (Mão.get(indice).getNaipe() == Trunfo || Mão.get(indice).get_Tipo_Carta() > SEIS){
                                indice--;
                                if(indice<0){
                                    indice = Mão.size()-1;
                                    break;
                                }
                            }
                        }
                        carta_boa = true;

                    }

                } while (!carta_boa);
            }
            else
            {
                do {
                    carta_boa = interrogar_carta_nova(Mão.get(indice), cartas_saidas);
                    if(!carta_boa) indice++;


                    if (indice == Mão.size()){    // caso em que nenhuma carta é boa
                        indice--; // para o indice ficar dentro do limite certo e evitar OUT_OF_BOUNDS_EXCEPTION
                        while (Mão.get(indice).getNaipe() == Trunfo || Mão.get(indice).get_Tipo_Carta() > SEIS ){
                            indice--;
                            if (indice < 0){
                                indice = Mão.size()-1;
                                break;
                            }
                        }
                        carta_boa = true;
                    }
                }
                while (!carta_boa);
            }



            carta_jogada = Mão.get(indice);
            //remove a carta usada da mão do pc
            Mão.remove(indice); // remove a carta através da sua posição.
        }

        return carta_jogada;
    }

    /**
     * Avalia se uma carta da mão é boa para começar a jogada.
     * @param carta a interrogar da mão
     * @param cartas_saidas cartas já saídas de jogo
     * @return
     * TRUE se a carta se poder colocar em jogo, false se não
     */
    public boolean interrogar_carta_nova(Carta carta,List<Carta> cartas_saidas){
        Boolean carta_boa = false;
        int cartas_saidas_do_naipe = 0; //guarda o valor de cartas do mesmo naipe em jogo.
        int cartas_do_naipe_na_mão = 0; //guarda o valor de cartas do mesmo naipe que se tem na mão.
        int cartas_do_trunfo_na_mão = 0; //guarda o valor de cartas de trunfo que se tem na mão.
        int cartas_do_trunfo_saídas = 0; //guarda o valor de cartas de trunfo que já estão em jogo.

        int naipe_carta = carta.getNaipe(); // guarda o naipe da carta interrogada
        Boolean as_saiu = false;
        Boolean sete_saiu = false;
        Boolean rei_saiu = false;
        Boolean rainha_saiu = false;
        Boolean valete_saiu = false;

        Boolean sete_trunfo = false;
        Boolean rei_trunfo = false;

        Boolean trunfos_acabaram = false;

        Boolean tem_As = false;
        Boolean tem_Sete = false;
        Boolean tem_Rei = false;
        Boolean tem_Rainha = false;
        Boolean tem_Valete = false;

        //cartas saídas do mesmo naipe
        for (int i = 0; i < cartas_saidas.size(); i++) {
            if (cartas_saidas.get(i).getNaipe() == naipe_carta) {
                cartas_saidas_do_naipe++;
                if (cartas_saidas.get(i).get_Tipo_Carta() == AS) {
                    as_saiu = true;
                }
                if (cartas_saidas.get(i).get_Tipo_Carta() == SETE) {
                    sete_saiu = true;
                }
                if (cartas_saidas.get(i).get_Tipo_Carta() == REI) {
                    rei_saiu = true;
                }
                if (cartas_saidas.get(i).get_Tipo_Carta() == RAINHA) {
                    rainha_saiu = true;
                }
                if (cartas_saidas.get(i).get_Tipo_Carta() == VALETE) {
                    valete_saiu = true;
                }
            }
            //conta os trunfos saídos
            if(cartas_saidas.get(i).getNaipe() == Trunfo)
            {
                cartas_do_trunfo_saídas++;

            }
        }

        //Lista na mão do jogador
        for (int i = 0; i < Mão.size(); i++)
        {
            if (Mão.get(i).getNaipe() == naipe_carta) {
                cartas_do_naipe_na_mão++;
            }

            if(Mão.get(i).getNaipe() == Trunfo)
            {
                cartas_do_trunfo_na_mão++;
            }

            //verificação de Ás/Setes ou outras cartas que não sejam trunfo.
            if (Mão.get(i).get_Tipo_Carta() == AS && Mão.get(i).getNaipe() != Trunfo) {
                tem_As = true; // tem um as?
            }
            if (Mão.get(i).get_Tipo_Carta() == SETE && Mão.get(i).getNaipe() != Trunfo) {
                tem_Sete = true;// tem um sete?
            }
            if (Mão.get(i).get_Tipo_Carta() == REI&& Mão.get(i).getNaipe() != Trunfo) {
                tem_Rei = true;// tem um rei?
            }
            if (Mão.get(i).get_Tipo_Carta() == RAINHA && Mão.get(i).getNaipe() != Trunfo) {
                tem_Rainha = true;// tem uma rainha?
            }
            if (Mão.get(i).get_Tipo_Carta() == VALETE && Mão.get(i).getNaipe() != Trunfo) {
                tem_Valete = true;// tem um valete?
            }

            //Verificar se existe o 7 de trunfo
            if(Mão.get(i).getNaipe() == Trunfo && Mão.get(i).get_Tipo_Carta() == SETE){
                sete_trunfo = true;
            }

            //Verificar se existe o rei de trunfo
            if(Mão.get(i).getNaipe() == Trunfo && Mão.get(i).get_Tipo_Carta() == REI){
                rei_trunfo = true;
            }

        }

        // todos os trunfos já saíram ou estão na minha mão
        if (cartas_do_trunfo_saídas == 10 || cartas_do_trunfo_saídas + cartas_do_trunfo_na_mão == 10) trunfos_acabaram = true;


        // Analisa a carta conforme o seu tipo
        switch (carta.get_Tipo_Carta()) {

            //cartas sem pontos: boas se o parceiro corta o naipe e ainda há cartas altas por sair
            case DOIS:
            case TRES:
            case QUATRO:
            case CINCO:
            case SEIS:
                // A low card is led only into a suit the partner has cut, and only while that
                // suit's Ás, Sete, Rei or Rainha is still unseen. Valete is not among these.
                switch (carta.getNaipe()) {
                    case CORACOES:
                        if (parceiro_corte_copas && (!as_saiu || !sete_saiu || !rei_saiu || !rainha_saiu))
                            carta_boa = true;
                        break;
                    case PAUS:
                        if (parceiro_corte_paus && (!as_saiu || !sete_saiu || !rei_saiu || !rainha_saiu))
                            carta_boa = true;
                        break;
                    case OUROS:
                        if (parceiro_corte_ouros && (!as_saiu || !sete_saiu || !rei_saiu || !rainha_saiu))
                            carta_boa = true;
                        break;
                    case ESPADAS:
                        if (parceiro_corte_espadas && (!as_saiu || !sete_saiu || !rei_saiu || !rainha_saiu))
                            carta_boa = true;
                        break;
                }
                break;

            case RAINHA:
                //caso não seja trunfo e já tenham saído as cartas altas do naipe
                if (cartas_saidas_do_naipe < 4 && cartas_do_naipe_na_mão < 5 && carta.getNaipe() != Trunfo && as_saiu && sete_saiu && rei_saiu){
                    //caso seja de copas e o adversário não tenha cortado
                    if (carta.getNaipe() == CORACOES&&!adversário_corte_copas ||carta.getNaipe() == CORACOES&&parceiro_corte_copas&&!parceiro_sem_trunfos)
                        carta_boa = true;
                    //caso seja de ouros e o adversário não tenha cortado
                    if (carta.getNaipe() ==OUROS&&!adversário_corte_ouros ||carta.getNaipe() == OUROS&&parceiro_corte_ouros&&!parceiro_sem_trunfos)
                        carta_boa = true;
                    //caso seja de paus e o adversário não tenha cortado
                    if (carta.getNaipe() == PAUS&&!adversário_corte_paus ||carta.getNaipe() == PAUS&&parceiro_corte_paus&&!parceiro_sem_trunfos)
                        carta_boa = true;
                    //caso seja de espadas e o adversário não tenha cortado
                    if (carta.getNaipe() == ESPADAS&&!adversário_corte_espadas || carta.getNaipe() == ESPADAS&&parceiro_corte_espadas&&!parceiro_sem_trunfos)
                        carta_boa = true;
                }

                // caso tenha muitos trunfos na mão
                else if (carta.getNaipe() == Trunfo && cartas_do_trunfo_na_mão>3 && as_saiu && sete_saiu && rei_saiu)
                {
                    // A trump Rainha is led with 4 or more trumps in hand once the trump Ás, Sete
                    // and Rei have been seen.
                    carta_boa = true;

                }
                // caso os trunfos tenham acabado e as cartas altas do naipe já tenham saído
                else if (carta.getNaipe() != Trunfo && trunfos_acabaram && as_saiu && sete_saiu && rei_saiu){
                    carta_boa = true;

                }

                // caso a pessoa se encontre com pouquíssimas cartas
                else if (carta.getNaipe() == Trunfo && Mão.size()<3&&as_saiu && sete_saiu && rei_saiu) {
                    carta_boa = true;

                }

                else if (carta.getNaipe() == Trunfo && tem_As&&as_saiu && sete_saiu && rei_saiu && cartas_do_trunfo_saídas < 5 && cartas_do_trunfo_na_mão < 3 && Mão.size()<5
                        ||carta.getNaipe() == Trunfo && tem_Sete&&as_saiu && sete_saiu && rei_saiu && cartas_do_trunfo_saídas < 5 && cartas_do_trunfo_na_mão < 3 && Mão.size()<5
                        ||carta.getNaipe() == Trunfo && tem_Rei&&as_saiu && sete_saiu && rei_saiu && cartas_do_trunfo_saídas < 5 && cartas_do_trunfo_na_mão < 3 && Mão.size()<5
                        ||carta.getNaipe() == Trunfo && tem_Rainha&&as_saiu && sete_saiu && rei_saiu && cartas_do_trunfo_saídas < 5 && cartas_do_trunfo_na_mão < 3 && Mão.size()<5
                        ||carta.getNaipe() == Trunfo && tem_Valete&&as_saiu && sete_saiu && rei_saiu && cartas_do_trunfo_saídas < 5 && cartas_do_trunfo_na_mão < 3 && Mão.size()<5
                )
                {
                    // With fewer than 5 trumps seen, fewer than 3 trumps held and fewer than 5
                    // cards in hand, the trump is led when a plain Ás, Sete, Rei, Rainha or Valete
                    // is also held.
                    carta_boa = true;

                }

                else if(carta.getNaipe() == Trunfo && as_saiu && sete_saiu && rei_saiu && !valete_saiu && Mão.size()<4){
                    carta_boa = true;

                }

                break;


            // For a plain Valete, Rei, Sete or Ás, the first rule needs the higher cards of the
            // suit listed in its test to be seen: Ás for Sete, Ás and Sete for Rei, and Ás, Sete,
            // Rei and Rainha for Valete. It also needs fewer than 4 of the suit seen (5 for Ás)
            // and fewer than 5 of it in hand (3 for Sete). On top of that, either the opponents
            // have not cut the suit, or the partner has cut it and still has trumps.
            case VALETE:
                if (cartas_saidas_do_naipe < 4 && cartas_do_naipe_na_mão < 5 && carta.getNaipe() != Trunfo && as_saiu && sete_saiu && rei_saiu && rainha_saiu) {
                    if (carta.getNaipe() == CORACOES&&!adversário_corte_copas ||carta.getNaipe() == CORACOES&&parceiro_corte_copas&&!parceiro_sem_trunfos)
                        carta_boa = true;
                    if (carta.getNaipe() == OUROS&&!adversário_corte_ouros ||carta.getNaipe() == OUROS&&parceiro_corte_ouros&&!parceiro_sem_trunfos)
                        carta_boa = true;
                    if (carta.getNaipe() == PAUS&&!adversário_corte_paus ||carta.getNaipe() == PAUS&&parceiro_corte_paus&&!parceiro_sem_trunfos)
                        carta_boa = true;
                    if (carta.getNaipe() == ESPADAS&&!adversário_corte_espadas || carta.getNaipe() == ESPADAS&&parceiro_corte_espadas&&!parceiro_sem_trunfos)
                        carta_boa = true;

                }


                else if (carta.getNaipe() == Trunfo && cartas_do_trunfo_na_mão>2 && as_saiu && sete_saiu && rei_saiu && rainha_saiu) {
                    carta_boa = true;
                } else if (carta.getNaipe() != Trunfo && trunfos_acabaram && as_saiu && sete_saiu && rei_saiu && rainha_saiu){
                    carta_boa = true;

                }
                else if (carta.getNaipe() == Trunfo && Mão.size()<3&&as_saiu && sete_saiu && rei_saiu && rainha_saiu) {
                    carta_boa = true;

                }

                else if (carta.getNaipe() == Trunfo && tem_As&&as_saiu && sete_saiu && rainha_saiu && cartas_do_trunfo_saídas < 5 && cartas_do_trunfo_na_mão < 3 && Mão.size()<5
                        ||carta.getNaipe() == Trunfo && tem_Sete&&as_saiu && sete_saiu && rainha_saiu && cartas_do_trunfo_saídas < 5 && cartas_do_trunfo_na_mão < 3 && Mão.size()<5
                        ||carta.getNaipe() == Trunfo && tem_Rei&&as_saiu && sete_saiu && rainha_saiu && cartas_do_trunfo_saídas < 5 && cartas_do_trunfo_na_mão < 3 && Mão.size()<5
                        ||carta.getNaipe() == Trunfo && tem_Rainha&&as_saiu && sete_saiu && rainha_saiu && cartas_do_trunfo_saídas < 5 && cartas_do_trunfo_na_mão < 3 && Mão.size()<5
                        ||carta.getNaipe() == Trunfo && tem_Valete&&as_saiu && sete_saiu && rainha_saiu && cartas_do_trunfo_saídas < 5 && cartas_do_trunfo_na_mão < 3 && Mão.size()<5
                )
                {
                    carta_boa = true;

                }

                break;

            case REI:
                if (cartas_saidas_do_naipe < 4 && cartas_do_naipe_na_mão < 5 && carta.getNaipe() != Trunfo && as_saiu && sete_saiu ){
                    if (carta.getNaipe() == CORACOES&&!adversário_corte_copas  ||carta.getNaipe() == CORACOES&&parceiro_corte_copas&&!parceiro_sem_trunfos)
                        carta_boa = true;
                    if (carta.getNaipe() == OUROS&&!adversário_corte_ouros  ||carta.getNaipe() == OUROS&&parceiro_corte_ouros&&!parceiro_sem_trunfos)
                        carta_boa = true;
                    if (carta.getNaipe() == PAUS&&!adversário_corte_paus  ||carta.getNaipe() == PAUS&&parceiro_corte_paus&&!parceiro_sem_trunfos)
                        carta_boa = true;
                    if (carta.getNaipe() == ESPADAS&&!adversário_corte_espadas ||carta.getNaipe() == ESPADAS&&parceiro_corte_espadas&&!parceiro_sem_trunfos)
                        carta_boa = true;

                }

                else if (carta.getNaipe() == Trunfo && cartas_do_trunfo_na_mão>4 && as_saiu && sete_saiu) {
                    carta_boa = true;

                } else if (carta.getNaipe() != Trunfo && trunfos_acabaram && as_saiu && sete_saiu){
                    carta_boa = true;

                }
                else if (carta.getNaipe() == Trunfo && Mão.size()<3&&as_saiu && sete_saiu) {
                    carta_boa = true;

                }

                else if (carta.getNaipe() == Trunfo && tem_As&&as_saiu && sete_saiu && cartas_do_trunfo_saídas < 5 && cartas_do_trunfo_na_mão < 3 && Mão.size()<5
                        ||carta.getNaipe() == Trunfo && tem_Sete&&as_saiu && sete_saiu && cartas_do_trunfo_saídas < 5 && cartas_do_trunfo_na_mão < 3 && Mão.size()<5
                        ||carta.getNaipe() == Trunfo && tem_Rei&&as_saiu && sete_saiu && cartas_do_trunfo_saídas < 5 && cartas_do_trunfo_na_mão < 3 && Mão.size()<5
                        ||carta.getNaipe() == Trunfo && tem_Rainha&&as_saiu && sete_saiu && cartas_do_trunfo_saídas < 5 && cartas_do_trunfo_na_mão < 3 && Mão.size()<5
                        ||carta.getNaipe() == Trunfo && tem_Valete&&as_saiu && sete_saiu && cartas_do_trunfo_saídas < 5 && cartas_do_trunfo_na_mão < 3 && Mão.size()<5
                )
                {
                    carta_boa = true;

                }

                else if(carta.getNaipe() == Trunfo&&as_saiu && sete_saiu && (!rainha_saiu&& Mão.size()<4||!valete_saiu && Mão.size()<4)){
                    carta_boa = true;

                }

                break;

            case SETE:
                if (cartas_saidas_do_naipe < 4 && cartas_do_naipe_na_mão < 3 && carta.getNaipe() != Trunfo && as_saiu ) {
                    if (carta.getNaipe() == CORACOES&&!adversário_corte_copas  ||carta.getNaipe() == CORACOES&&parceiro_corte_copas&&!parceiro_sem_trunfos)
                        carta_boa = true;
                    if (carta.getNaipe() == OUROS&&!adversário_corte_ouros  ||carta.getNaipe() == OUROS&&parceiro_corte_ouros&&!parceiro_sem_trunfos)
                        carta_boa = true;
                    if (carta.getNaipe() == PAUS&&!adversário_corte_paus  ||carta.getNaipe() == PAUS&&parceiro_corte_paus&&!parceiro_sem_trunfos)
                        carta_boa = true;
                    if (carta.getNaipe() == ESPADAS&&!adversário_corte_espadas ||carta.getNaipe() == ESPADAS&&parceiro_corte_espadas&&!parceiro_sem_trunfos)
                        carta_boa = true;

                }

                else if (carta.getNaipe() == Trunfo && rei_trunfo && cartas_do_trunfo_na_mão>4 && as_saiu) {
                    carta_boa = true;
                    // With the trump Rei and 5 or more trumps held, leading the trump Sete once
                    // the trump Ás is seen also sets Destrunfar. From the next lead on,
                    // iniciar_jogada plays the lowest trump.
                    Destrunfar = true;

                } else if (carta.getNaipe() != Trunfo && trunfos_acabaram && as_saiu){
                    carta_boa = true;

                }
                //caso tenha poucas cartas na mão
                else if (carta.getNaipe() == Trunfo && Mão.size()<3&&as_saiu) {
                    carta_boa = true;
                }

                else if (carta.getNaipe() == Trunfo && tem_As&&as_saiu && cartas_do_trunfo_saídas < 5 && cartas_do_trunfo_na_mão < 3 && Mão.size()<5
                        ||carta.getNaipe() == Trunfo && tem_Sete&&as_saiu && cartas_do_trunfo_saídas < 5 && cartas_do_trunfo_na_mão < 3 && Mão.size()<5
                        ||carta.getNaipe() == Trunfo && tem_Rei&&as_saiu && cartas_do_trunfo_saídas < 5 && cartas_do_trunfo_na_mão < 3 && Mão.size()<5
                        ||carta.getNaipe() == Trunfo && tem_Rainha&&as_saiu && cartas_do_trunfo_saídas < 5 && cartas_do_trunfo_na_mão < 3 && Mão.size()<5
                        ||carta.getNaipe() == Trunfo && tem_Valete&&as_saiu && cartas_do_trunfo_saídas < 5 && cartas_do_trunfo_na_mão < 3 && Mão.size()<5
                )
                {
                    carta_boa = true;

                }

                else if (carta.getNaipe() == Trunfo && as_saiu && (!rei_saiu && Mão.size()<4 || !rainha_saiu && Mão.size()<4 || !valete_saiu && Mão.size()<4))
                {
                    carta_boa = true;

                }
                break;

            case AS:
                if (cartas_saidas_do_naipe < 5 && cartas_do_naipe_na_mão < 5 && carta.getNaipe() != Trunfo ) {
                    if (carta.getNaipe() == CORACOES&&!adversário_corte_copas  ||carta.getNaipe() == CORACOES&&parceiro_corte_copas&&!parceiro_sem_trunfos)
                        carta_boa = true;
                    if (carta.getNaipe() == OUROS&&!adversário_corte_ouros  ||carta.getNaipe() == OUROS&&parceiro_corte_ouros&&!parceiro_sem_trunfos)
                        carta_boa = true;
                    if (carta.getNaipe() == PAUS&&!adversário_corte_paus  ||carta.getNaipe() == PAUS&&parceiro_corte_paus&&!parceiro_sem_trunfos)
                        carta_boa = true;
                    if (carta.getNaipe() == ESPADAS&&!adversário_corte_espadas ||carta.getNaipe() == ESPADAS&&parceiro_corte_espadas&&!parceiro_sem_trunfos)
                        carta_boa = true;

                }

                else if (carta.getNaipe() == Trunfo && sete_trunfo && rei_trunfo && cartas_do_trunfo_na_mão>5) {
                    carta_boa = true;
                    // This needs the trump Sete and Rei in hand and 6 or more trumps, and it sets
                    // Destrunfar in the same way as the trump Sete rule.
                    Destrunfar = true;

                } else if (carta.getNaipe() != Trunfo && trunfos_acabaram){
                    carta_boa = true;

                }


                else if (carta.getNaipe() == Trunfo && cartas_do_trunfo_na_mão>6){
                    // With 7 or more trumps, the trump Ás is led without setting Destrunfar.
                    carta_boa = true;

                }

                else if (carta.getNaipe() == Trunfo && tem_As&&cartas_do_trunfo_saídas < 5 && cartas_do_trunfo_na_mão < 3 && Mão.size()<5
                        ||carta.getNaipe() == Trunfo && tem_Sete&&cartas_do_trunfo_saídas < 5 && cartas_do_trunfo_na_mão < 3 && Mão.size()<5
                        ||carta.getNaipe() == Trunfo && tem_Rei&&cartas_do_trunfo_saídas < 5 && cartas_do_trunfo_na_mão < 3 && Mão.size()<5
                        ||carta.getNaipe() == Trunfo && tem_Rainha&&cartas_do_trunfo_saídas < 5 && cartas_do_trunfo_na_mão < 3 && Mão.size()<5
                        ||carta.getNaipe() == Trunfo && tem_Valete&&cartas_do_trunfo_saídas < 5 && cartas_do_trunfo_na_mão < 3 && Mão.size()<5
                )
                {
                    carta_boa = true;

                }



                else if(carta.getNaipe() == Trunfo &&(!sete_saiu&& Mão.size()<4||!rei_saiu && Mão.size()<4||!rainha_saiu&& Mão.size()<4||!valete_saiu && Mão.size()<4)){
                    // With fewer than 4 cards in hand, the trump Ás is led while any of the trump
                    // Sete, Rei, Rainha or Valete is unseen.
                    carta_boa = true;

                }
                break;
        }

        return carta_boa; //retorna a boa ou má carta usada

    }
    /** Avalia se uma carta do naipe pedido é boa para responder à jogada.
     * @param carta a interrogar da mão
     * @param cartas_saidas cartas já saídas de jogo
     * @param cartas_jogadas cartas jogadas nesta vaza
     * @return TRUE se a carta se poder colocar em jogo, false se não
     */
    public boolean interrogar_carta_resposta_possiveis(Carta carta, List<Carta> cartas_saidas, List<Carta> cartas_jogadas) {
        //guarda a carta maior que está em jogo
        int decisao_temp = Esta_Jogada.decisao_jogada();
        Carta carta_maior = cartas_jogadas.get(decisao_temp);


        //incializa a variável a FALSE
        Boolean carta_boa = false;

        //guarda os valores de carta que o jogador tem na mão
        int cartas_do_naipe_na_mão = 0;

        //guarda o naipe da carta introduzida.
        int naipe_carta = carta.getNaipe();

        //flag's para monitorizar cartas do mesmo naipe jogadas nesta vaza.
        Boolean as_saiu = false;
        Boolean sete_saiu = false;
        Boolean rei_saiu = false;
        Boolean valete_saiu = false;
        Boolean rainha_saiu = false;

        //flag's para monitorizar cartas que já saíram de jogo com o mesmo naipe.
        int cartas_saidas_do_naipe = 0;
        Boolean as_saiu_de_jogo = false;
        Boolean sete_saiu_de_jogo = false;
        Boolean rei_saiu_de_jogo= false;
        Boolean  rainha_saiu_de_jogo= false;


        //Flag utilizada para saber se a jogada é nossa de certeza
        Boolean nossa_de_certeza = false;

        //se tem o sete do naipe da carta
        boolean tem_Sete_do_Naipe = false;

        // se a nossa equipa está a ganhar a jogada
        Boolean nossa = false;

        // Flag's para saber se o PC tem alguma destas cartas de trunfo.
        Boolean tem_As = false;
        Boolean tem_Sete = false;
        Boolean tem_Rei = false;
        Boolean tem_Rainha = false;

        //número de cartas que ainda faltam jogar nesta vaza
        int null_jogadas=0;


        // guarda informação sobre o Trunfo
        Boolean trunfos_acabaram = false;
        int trunfos_saídos = 0;
        int trunfos_na_mão = 0;

        // percorrer a mão do jogador.
        for (int i = 0; i< Mão.size(); i++)
        {

            if (Mão.get(i).getNaipe() == naipe_carta) cartas_do_naipe_na_mão++;
            if(Mão.get(i).getNaipe() == Trunfo)
            {
                trunfos_na_mão++;
            }

            if(Mão.get(i).getNaipe() == Trunfo&&Mão.get(i).get_Tipo_Carta() == AS)
            {
                tem_As = true;
            }
            if(Mão.get(i).getNaipe() == Trunfo&&Mão.get(i).get_Tipo_Carta() == SETE)
            {
                tem_Sete = true;
            }

            // sete do naipe da carta
            if(Mão.get(i).getNaipe() == naipe_carta&&Mão.get(i).get_Tipo_Carta() == SETE)
            {
                tem_Sete_do_Naipe = true;
            }

            if(Mão.get(i).getNaipe() == Trunfo&&Mão.get(i).get_Tipo_Carta() == REI)
            {
                tem_Rei = true;
            }

            if(Mão.get(i).getNaipe() == Trunfo&&Mão.get(i).get_Tipo_Carta() == RAINHA)
            {
                tem_Rainha = true;
            }


        }

        //flag's para monitorizar cartas que já saíram de jogo com o trunfo
        boolean as_trunfo_saiu_de_jogo = false;
        boolean sete_trunfo_saiu_de_jogo = false;
        boolean rei_trunfo_saiu_de_jogo = false;
        boolean  rainha_trunfo_saiu_de_jogo = false;


        for (int i = 0; i < cartas_saidas.size(); i++) {
            if(cartas_saidas.get(i).getNaipe() == Trunfo)
            {
                trunfos_saídos++; // se estes trunfos são igual a 10 significa que já sairam todos
                if (cartas_saidas.get(i).get_Tipo_Carta() == AS) {
                    as_trunfo_saiu_de_jogo = true;
                }
                if (cartas_saidas.get(i).get_Tipo_Carta() == SETE) {
                    sete_trunfo_saiu_de_jogo = true;
                }
                if (cartas_saidas.get(i).get_Tipo_Carta() == REI) {
                    rei_trunfo_saiu_de_jogo = true;
                }
                if (cartas_saidas.get(i).get_Tipo_Carta() == RAINHA) {
                    rainha_trunfo_saiu_de_jogo = true;
                }

            }

            // cartas saídas do naipe da carta
            if (cartas_saidas.get(i).getNaipe() == naipe_carta) {
                cartas_saidas_do_naipe++;
                if (cartas_saidas.get(i).get_Tipo_Carta() == AS) {
                    as_saiu_de_jogo = true;
                }
                if (cartas_saidas.get(i).get_Tipo_Carta() == SETE) {
                    sete_saiu_de_jogo = true;
                }
                if (cartas_saidas.get(i).get_Tipo_Carta() == REI) {
                    rei_saiu_de_jogo = true;
                }
                if (cartas_saidas.get(i).get_Tipo_Carta() == RAINHA) {
                    rainha_saiu_de_jogo = true;
                }

            }

        }


        //variáveis para saber se a carta já saiu nesta vaza
        for (int i = 0; i < cartas_jogadas.size(); i++) {
            if(cartas_jogadas.get(i)!= null)
            {
                if(cartas_jogadas.get(i).getNaipe() == naipe_carta) {
                    if (cartas_jogadas.get(i).get_Tipo_Carta() == AS) {
                        as_saiu = true;
                    }
                    if (cartas_jogadas.get(i).get_Tipo_Carta() == SETE) {
                        sete_saiu = true;
                    }
                    if (cartas_jogadas.get(i).get_Tipo_Carta() == REI) {
                        rei_saiu = true;
                    }
                    if (cartas_jogadas.get(i).get_Tipo_Carta() == VALETE) {
                        valete_saiu = true;
                    }
                    if (cartas_jogadas.get(i).get_Tipo_Carta() == RAINHA) {
                        rainha_saiu = true;
                    }
                }
            }
        }

        // todos os trunfos já saíram ou estão na minha mão
        if (trunfos_saídos == 10|| trunfos_saídos + trunfos_na_mão == 10){
            trunfos_acabaram = true;
        }




        // Se nos estamos a ganhar a jogada
        if (!vos)
        {
            if ((decisao_temp == 0))
            {
                nossa = true;
            }
        }
        else
        {
            if ((decisao_temp == 1 || decisao_temp == 3))
            {
                nossa = true;
            }
        }

        for (int i = 0; i<cartas_jogadas.size();i++){
            if (cartas_jogadas.get(i) == null){
                null_jogadas++;
            }
        }

        // This is the same certainty table as in jogada, with one difference: a winning trump Sete
        // also counts as certain when the trump Ás is in our hand. With nossa false,
        // nossa_de_certeza stays false.
        mesmo_naipe = cartas_saidas_do_naipe;
        if (nossa)
        {
            if (null_jogadas == 1){
                nossa_de_certeza = true;
            }
            else {
                switch (carta_maior.get_Tipo_Carta()) {
                    case RAINHA:
                        if (carta_maior.getNaipe() != Trunfo) {
                            switch (carta_maior.getNaipe())
                            {
                                case CORACOES:
                                    if ((as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo && !adversário_corte_copas&&mesmo_naipe<6) || (as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo && trunfos_acabaram))
                                        nossa_de_certeza = true;
                                    break;
                                case PAUS:
                                    if ((as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo && !adversário_corte_paus&&mesmo_naipe<6) || (as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo&&trunfos_acabaram))
                                        nossa_de_certeza = true;
                                    break;
                                case OUROS:
                                    if ((as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo && !adversário_corte_ouros&&mesmo_naipe<6) || (as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo&&trunfos_acabaram))
                                        nossa_de_certeza = true;
                                    break;
                                case ESPADAS:
                                    if ((as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo && !adversário_corte_espadas&&mesmo_naipe<6) || (as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo&&trunfos_acabaram))
                                        nossa_de_certeza = true;
                                    break;


                            }
                        } else if ((as_trunfo_saiu_de_jogo && sete_trunfo_saiu_de_jogo && rei_trunfo_saiu_de_jogo)||((tem_As && tem_Sete && tem_Rei)))
                            nossa_de_certeza = true;
                        break;

                    case VALETE:
                        if (carta_maior.getNaipe() != Trunfo) {
                            switch (carta_maior.getNaipe())
                            {
                                case CORACOES:
                                    if ((as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo&& rainha_saiu_de_jogo&& !adversário_corte_copas&&mesmo_naipe<6) || (as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo&& rainha_saiu_de_jogo&&trunfos_acabaram))
                                        nossa_de_certeza = true;
                                    break;
                                case PAUS:
                                    if ((as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo&& rainha_saiu_de_jogo&& !adversário_corte_paus&&mesmo_naipe<6) || (as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo&& rainha_saiu_de_jogo&&trunfos_acabaram))
                                        nossa_de_certeza = true;
                                    break;
                                case OUROS:
                                    if ((as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo&& rainha_saiu_de_jogo&& !adversário_corte_ouros&&mesmo_naipe<6) || (as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo&& rainha_saiu_de_jogo&&trunfos_acabaram))
                                        nossa_de_certeza = true;
                                    break;
                                case ESPADAS:
                                    if ((as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo&& rainha_saiu_de_jogo&& !adversário_corte_espadas&&mesmo_naipe<6) || (as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo&& rainha_saiu_de_jogo&&trunfos_acabaram))
                                        nossa_de_certeza = true;
                                    break;


                            }
                        } else if ((as_trunfo_saiu_de_jogo && sete_trunfo_saiu_de_jogo && rei_trunfo_saiu_de_jogo&&rainha_trunfo_saiu_de_jogo)||((tem_As && tem_Sete && tem_Rei&&tem_Rainha)))
                            nossa_de_certeza = true;
                        break;


                    case REI:
                        if (carta_maior.getNaipe() != Trunfo) {
                            switch (carta_maior.getNaipe())
                            {
                                case CORACOES:
                                    if ((as_saiu_de_jogo && sete_saiu_de_jogo&& !adversário_corte_copas&&mesmo_naipe<6) || (as_saiu_de_jogo && sete_saiu_de_jogo&&trunfos_acabaram))
                                        nossa_de_certeza = true;
                                    break;
                                case PAUS:
                                    if ((as_saiu_de_jogo && sete_saiu_de_jogo&& !adversário_corte_paus&&mesmo_naipe<6) || (as_saiu_de_jogo && sete_saiu_de_jogo&&trunfos_acabaram))
                                        nossa_de_certeza = true;
                                    break;
                                case OUROS:
                                    if ((as_saiu_de_jogo && sete_saiu_de_jogo && !adversário_corte_ouros&&mesmo_naipe<6) || (as_saiu_de_jogo && sete_saiu_de_jogo&&trunfos_acabaram))
                                        nossa_de_certeza = true;
                                    break;
                                case ESPADAS:
                                    if ((as_saiu_de_jogo && sete_saiu_de_jogo && !adversário_corte_espadas&&mesmo_naipe<6) || (as_saiu_de_jogo && sete_saiu_de_jogo&&trunfos_acabaram))
                                        nossa_de_certeza = true;
                                    break;


                            }
                        } else if ((as_trunfo_saiu_de_jogo && sete_trunfo_saiu_de_jogo)||((tem_As && tem_Sete)))
                            nossa_de_certeza = true;
                        break;

                    case SETE:
                        if (carta_maior.getNaipe() != Trunfo) {
                            switch (carta_maior.getNaipe())
                            {
                                case CORACOES:
                                    if ((as_saiu_de_jogo&& !adversário_corte_copas&&mesmo_naipe<6)||(as_saiu_de_jogo&&trunfos_acabaram))
                                        nossa_de_certeza = true;

                                    break;
                                case PAUS:
                                    if ((as_saiu_de_jogo&& !adversário_corte_paus&&mesmo_naipe<6)||(as_saiu_de_jogo&&trunfos_acabaram))
                                        nossa_de_certeza = true;

                                    break;
                                case OUROS:
                                    if ((as_saiu_de_jogo&& !adversário_corte_ouros&&mesmo_naipe<6)||(as_saiu_de_jogo&&trunfos_acabaram))
                                        nossa_de_certeza = true;

                                    break;
                                case ESPADAS:
                                    if ((as_saiu_de_jogo&& !adversário_corte_espadas&&mesmo_naipe<6)||(as_saiu_de_jogo&&trunfos_acabaram))
                                        nossa_de_certeza = true;

                                    break;
                            }
                        } else if (as_trunfo_saiu_de_jogo || tem_As)
                            nossa_de_certeza = true;
                        break;

                    case AS:
                        if (carta_maior.getNaipe() != Trunfo) {
                            switch (carta_maior.getNaipe()) {

                                case CORACOES:
                                    if ((!adversário_corte_copas&&mesmo_naipe<6)||trunfos_acabaram)
                                        nossa_de_certeza = true;

                                    break;
                                case PAUS:
                                    if ((!adversário_corte_paus&&mesmo_naipe<6)||trunfos_acabaram)
                                        nossa_de_certeza = true;

                                    break;
                                case OUROS:
                                    if ((!adversário_corte_ouros&&mesmo_naipe<6)||trunfos_acabaram)
                                        nossa_de_certeza = true;
                                    break;
                                case ESPADAS:
                                    if ((!adversário_corte_espadas&&mesmo_naipe<6)||trunfos_acabaram)
                                        nossa_de_certeza = true;
                                    break;

                            }

                        } else
                            //o ás de trunfo ganha sempre
                            nossa_de_certeza = true;

                        break;
                }
            }
        }






        // For Rainha up to Ás, the rules are tried in order. First, a certain trick with a plain
        // card. Then, beating the winner, which compares rank numbers only, needs a plain winning
        // card, and for a partner cut also needs more than 2 slots still empty. Then trumps being
        // accounted for. Then the trump rules. Last, outranking a plain winner when this player is
        // last.
        switch (carta.get_Tipo_Carta()) {
            //cartas sem pontos
            case DOIS:
            case TRES:
            case QUATRO:
            case CINCO:
            case SEIS:

                if (Possiveis.lastIndexOf(carta) == Possiveis.size()-1)
                {
                    carta_boa = true;

                }
                else
                {
                    switch (carta.getNaipe())
                    {

                        case CORACOES:
                            if ((parceiro_corte_copas) && (!as_saiu_de_jogo || !sete_saiu_de_jogo || !rei_saiu_de_jogo || !rainha_saiu_de_jogo))
                                carta_boa = true;
                            break;

                        case PAUS:
                            if ((parceiro_corte_paus) && (!as_saiu_de_jogo || !sete_saiu_de_jogo || !rei_saiu_de_jogo || !rainha_saiu_de_jogo))
                                carta_boa = true;
                            break;

                        case OUROS:
                            if ((parceiro_corte_ouros) && (!as_saiu_de_jogo || !sete_saiu_de_jogo || !rei_saiu_de_jogo || !rainha_saiu_de_jogo))
                                carta_boa = true;
                            break;

                        case ESPADAS:
                            if ((parceiro_corte_espadas) && (!as_saiu_de_jogo || !sete_saiu_de_jogo || !rei_saiu_de_jogo || !rainha_saiu_de_jogo))
                                carta_boa = true;
                            break;

                    }
                }

                break;

            case RAINHA:
                //caso em que a jogada é nossa de certeza
                if (nossa_de_certeza && carta.getNaipe() != Trunfo)
                    carta_boa = true;

                    // verifica se a carta é maior que a carta que está a ganhar
                else if (carta.get_Tipo_Carta() > cartas_jogadas.get(decisao_temp).get_Tipo_Carta() &&  cartas_jogadas.get(decisao_temp).getNaipe() != Trunfo && cartas_saidas_do_naipe < 4 && cartas_do_naipe_na_mão < 5&&as_saiu_de_jogo&& sete_saiu_de_jogo && rei_saiu_de_jogo)
                {
                    //caso seja de copas e o adversário não tenha cortado
                    if (carta.getNaipe() == CORACOES&&!adversário_corte_copas||carta.getNaipe() == CORACOES&&parceiro_corte_copas&&!parceiro_sem_trunfos&&null_jogadas>2)
                        carta_boa = true;
                    //caso seja de ouros e o adversário não tenha cortado
                    if (carta.getNaipe() ==OUROS&&!adversário_corte_ouros||carta.getNaipe() == OUROS&&parceiro_corte_ouros&&!parceiro_sem_trunfos&&null_jogadas>2)
                        carta_boa = true;
                    //caso seja de paus e o adversário não tenha cortado
                    if (carta.getNaipe() == PAUS&&!adversário_corte_paus||carta.getNaipe() == PAUS&&parceiro_corte_paus&&!parceiro_sem_trunfos&&null_jogadas>2)
                        carta_boa = true;
                    //caso seja de espadas e o adversário não tenha cortado
                    if (carta.getNaipe() == ESPADAS&&!adversário_corte_espadas || carta.getNaipe() == ESPADAS&&parceiro_corte_espadas && !parceiro_sem_trunfos&&null_jogadas>2)
                        carta_boa = true;
                }
                else if (carta.getNaipe() != Trunfo && trunfos_acabaram && as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo) carta_boa = true;

                else if (carta.getNaipe() == Trunfo && (!as_saiu&&!sete_saiu&&!rei_saiu&&null_jogadas==1&&valete_saiu&&!nossa
                        ||as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo&&valete_saiu&&!nossa
                        ||tem_As && tem_Sete && tem_Rei&&valete_saiu&&!nossa))
                {
                    // A trump Rainha goes in only while the opponents lead and this trick holds
                    // the trump Valete. On top of that, one of these must hold: the trump Ás, Sete
                    // and Rei are absent from the trick and we are last; or all three were seen
                    // before; or all three are held.
                    carta_boa = true;
                }

                else if (carta.get_Tipo_Carta() > cartas_jogadas.get(decisao_temp).get_Tipo_Carta() &&  cartas_jogadas.get(decisao_temp).getNaipe() != Trunfo && (null_jogadas==1))
                {
                    // A high card is also accepted when this player is last and it outranks a
                    // plain winning card by number, for example a Rei (8) over a winning Rainha
                    // (6).
                    carta_boa = true;

                }

                break;

            case VALETE:
                //caso em que a jogada é nossa de certeza
                if (nossa_de_certeza && carta.getNaipe() != Trunfo)
                    carta_boa = true;

                    // verifica se a carta é maior que a carta que está a ganhar
                else if (carta.get_Tipo_Carta() > cartas_jogadas.get(decisao_temp).get_Tipo_Carta() &&  cartas_jogadas.get(decisao_temp).getNaipe() != Trunfo && cartas_saidas_do_naipe < 4 && cartas_do_naipe_na_mão < 5&&as_saiu_de_jogo&& sete_saiu_de_jogo && rei_saiu_de_jogo && rainha_saiu_de_jogo)
                {
                    if (carta.getNaipe() == CORACOES&&!adversário_corte_copas||carta.getNaipe() == CORACOES&&parceiro_corte_copas&&!parceiro_sem_trunfos&&null_jogadas>2)
                        carta_boa = true;
                    if (carta.getNaipe() ==OUROS&&!adversário_corte_ouros||carta.getNaipe() == OUROS&&parceiro_corte_ouros&&!parceiro_sem_trunfos&&null_jogadas>2)
                        carta_boa = true;
                    if (carta.getNaipe() == PAUS&&!adversário_corte_paus||carta.getNaipe() == PAUS&&parceiro_corte_paus&&!parceiro_sem_trunfos&&null_jogadas>2)
                        carta_boa = true;
                    if (carta.getNaipe() == ESPADAS&&!adversário_corte_espadas || carta.getNaipe() == ESPADAS&&parceiro_corte_espadas && !parceiro_sem_trunfos&&null_jogadas>2)
                        carta_boa = true;
                }
                else if (carta.getNaipe() != Trunfo && trunfos_acabaram && as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo && rainha_saiu_de_jogo) carta_boa = true;

                else if (carta.getNaipe() == Trunfo && (!as_saiu&&!sete_saiu&&!rei_saiu&&!rainha_saiu&&null_jogadas==1
                        ||as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo&&rainha_saiu
                        ||tem_As && tem_Sete && tem_Rei&&tem_Rainha))
                {
                    carta_boa = true;

                }

                else if (carta.get_Tipo_Carta() > cartas_jogadas.get(decisao_temp).get_Tipo_Carta() &&  cartas_jogadas.get(decisao_temp).getNaipe() != Trunfo && (null_jogadas==1))
                {
                    carta_boa = true;

                }

                break;

            case REI:
                //caso em que a jogada é nossa de certeza
                if (nossa_de_certeza && carta.getNaipe() != Trunfo)
                    carta_boa = true;

                    // verifica se a carta é maior que a carta que está a ganhar
                else if (carta.get_Tipo_Carta() > cartas_jogadas.get(decisao_temp).get_Tipo_Carta() &&  cartas_jogadas.get(decisao_temp).getNaipe() != Trunfo && cartas_saidas_do_naipe < 4 && cartas_do_naipe_na_mão < 5&&as_saiu_de_jogo && sete_saiu_de_jogo)
                {
                    if (carta.getNaipe() == CORACOES&&!adversário_corte_copas||carta.getNaipe() == CORACOES&&parceiro_corte_copas&&!parceiro_sem_trunfos&&null_jogadas>2)
                        carta_boa = true;
                    if (carta.getNaipe() ==OUROS&&!adversário_corte_ouros||carta.getNaipe() == OUROS&&parceiro_corte_ouros&&!parceiro_sem_trunfos&&null_jogadas>2)
                        carta_boa = true;
                    if (carta.getNaipe() == PAUS&&!adversário_corte_paus||carta.getNaipe() == PAUS&&parceiro_corte_paus&&!parceiro_sem_trunfos&&null_jogadas>2)
                        carta_boa = true;
                    if (carta.getNaipe() == ESPADAS&&!adversário_corte_espadas || carta.getNaipe() == ESPADAS&&parceiro_corte_espadas && !parceiro_sem_trunfos&&null_jogadas>2)
                        carta_boa = true;
                }
                else if (carta.getNaipe() != Trunfo && trunfos_acabaram && as_saiu_de_jogo && sete_saiu_de_jogo) carta_boa = true;

                else if (carta.getNaipe() == Trunfo && (!as_saiu&&!sete_saiu&&null_jogadas==1&&(valete_saiu&&!nossa||rainha_saiu&&!nossa)
                        ||as_saiu_de_jogo && sete_saiu_de_jogo && (valete_saiu&&!nossa||rainha_saiu&&!nossa)
                        ||tem_As && tem_Sete && (valete_saiu&&!nossa||rainha_saiu&&!nossa)))
                {
                    carta_boa = true;

                }

                else if (carta.get_Tipo_Carta() > cartas_jogadas.get(decisao_temp).get_Tipo_Carta() &&  cartas_jogadas.get(decisao_temp).getNaipe() != Trunfo && (null_jogadas==1))
                {
                    carta_boa = true;

                }

                break;

            case SETE:
                //caso em que a jogada é nossa de certeza
                if (nossa_de_certeza && carta.getNaipe() != Trunfo)
                    carta_boa = true;
                    // verifica se a carta é maior que a carta que está a ganhar
                else if (carta.get_Tipo_Carta() > cartas_jogadas.get(decisao_temp).get_Tipo_Carta() &&  cartas_jogadas.get(decisao_temp).getNaipe() != Trunfo && cartas_saidas_do_naipe < 4 && cartas_do_naipe_na_mão < 5&&as_saiu_de_jogo)
                {
                    if (carta.getNaipe() == CORACOES&&!adversário_corte_copas||carta.getNaipe() == CORACOES&&parceiro_corte_copas&&!parceiro_sem_trunfos&&null_jogadas>2)
                        carta_boa = true;
                    if (carta.getNaipe() ==OUROS&&!adversário_corte_ouros||carta.getNaipe() == OUROS&&parceiro_corte_ouros&&!parceiro_sem_trunfos&&null_jogadas>2)
                        carta_boa = true;
                    if (carta.getNaipe() == PAUS&&!adversário_corte_paus||carta.getNaipe() == PAUS&&parceiro_corte_paus&&!parceiro_sem_trunfos&&null_jogadas>2)
                        carta_boa = true;
                    if (carta.getNaipe() == ESPADAS&&!adversário_corte_espadas || carta.getNaipe() == ESPADAS&&parceiro_corte_espadas && !parceiro_sem_trunfos&&null_jogadas>2)
                        carta_boa = true;
                }
                else if (carta.getNaipe() != Trunfo && trunfos_acabaram && as_saiu_de_jogo) carta_boa = true;

                else if (carta.getNaipe() == Trunfo && (!as_saiu && null_jogadas==1&&(rei_saiu&&!nossa||valete_saiu&&!nossa||rainha_saiu&&!nossa)
                        ||as_saiu_de_jogo && (rei_saiu&&!nossa||valete_saiu&&!nossa||rainha_saiu&&!nossa)
                        ||tem_As && (rei_saiu&&!nossa||valete_saiu&&!nossa||rainha_saiu&&!nossa)))
                {
                    carta_boa = true;

                }

                else if (carta.get_Tipo_Carta() > cartas_jogadas.get(decisao_temp).get_Tipo_Carta() &&  cartas_jogadas.get(decisao_temp).getNaipe() != Trunfo && (null_jogadas==1))
                {
                    carta_boa = true;

                }

                break;

            case AS:
                // When passagem is on and this player is last, an Ás is judged only by this
                // branch. If its inner tests fail, none of the later rules is tried. The winning
                // card and the Ás must both be plain. While the suit's Sete is unseen in this
                // trick, unseen before and not held, the Ás goes in only when this trick already
                // holds the Rei.
                if (passagem && null_jogadas == 1)
                {
                    if ((cartas_jogadas.get(decisao_temp).getNaipe() != Trunfo && (carta.getNaipe() != Trunfo)))
                    {
                        if ( !sete_saiu && !sete_saiu_de_jogo && !tem_Sete_do_Naipe) { // o sete do naipe ainda não apareceu
                            if (rei_saiu){
                                carta_boa = true;
                            }

                        }

                        else
                        {
                            carta_boa = true;
                        }
                    }
                }
                //caso em que a jogada é nossa de certeza
                else if (nossa_de_certeza && carta.getNaipe() != Trunfo)
                    carta_boa = true;
                    // verifica se a carta é maior que a carta que está a ganhar
                else if (carta.get_Tipo_Carta() > cartas_jogadas.get(decisao_temp).get_Tipo_Carta() &&  cartas_jogadas.get(decisao_temp).getNaipe() != Trunfo && cartas_saidas_do_naipe < 5 && cartas_do_naipe_na_mão < 5&&carta.getNaipe() != Trunfo)
                {
                    if (carta.getNaipe() == CORACOES&&!adversário_corte_copas||carta.getNaipe() == CORACOES&&parceiro_corte_copas&&!parceiro_sem_trunfos&&null_jogadas>2)
                        carta_boa = true;
                    if (carta.getNaipe() ==OUROS&&!adversário_corte_ouros||carta.getNaipe() == OUROS&&parceiro_corte_ouros&&!parceiro_sem_trunfos&&null_jogadas>2)
                        carta_boa = true;
                    if (carta.getNaipe() == PAUS&&!adversário_corte_paus||carta.getNaipe() == PAUS&&parceiro_corte_paus&&!parceiro_sem_trunfos&&null_jogadas>2)
                        carta_boa = true;
                    if (carta.getNaipe() == ESPADAS&&!adversário_corte_espadas || carta.getNaipe() == ESPADAS&&parceiro_corte_espadas && !parceiro_sem_trunfos&&null_jogadas>2)
                        carta_boa = true;
                }

                else if (carta.getNaipe() != Trunfo && trunfos_acabaram) carta_boa = true;
                else if (carta.getNaipe() == Trunfo && (sete_saiu&&!nossa||rei_saiu&&!nossa||sete_saiu_de_jogo && rei_saiu_de_jogo && rainha_saiu_de_jogo||tem_Sete && tem_Rei && tem_Rainha))
                {
                    // A trump Ás goes in when the trick holds the trump Sete or Rei while the
                    // opponents are winning, or when the trump Sete, Rei and Rainha are all seen
                    // or all held.
                    carta_boa = true;

                }

                else if (carta.get_Tipo_Carta() > cartas_jogadas.get(decisao_temp).get_Tipo_Carta() &&  cartas_jogadas.get(decisao_temp).getNaipe() != Trunfo && null_jogadas==1)
                {
                    carta_boa = true;

                }

                break;

        }

        return carta_boa; //retorna a boa ou má carta usada

    }
}
