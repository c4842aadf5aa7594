/*
 * Chooses which card a computer player puts down in a trick-taking game with a trump suit, working
 * from the hand in Mão. iniciar_jogada leads a trick and jogada answers a led card. Both set
 * Trunfo, read the cards already out of play and the public cut flags, and remove the chosen card
 * from Mão before returning it. Leads are screened one by one through interrogar_carta_nova.
 * Answers in the led suit go through interrogar_carta_resposta_possiveis, which depends on the
 * Esta_Jogada and Possiveis that jogada sets first. When no card passes, a low non-trump card is
 * picked instead.
 */
package com.example.sueca;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Instances keep state across calls. Mão shrinks by one card per play, and Destrunfar and
 * parceiro_sem_trunfos stay true once set. The cut flags are only changed here by clearing the
 * opponents' flag for the trump suit at the start of each play. The int constants are instance
 * fields, but because they are final with constant initializers they are constant variables, which
 * is what lets them serve as switch labels.
 */
public class Jogador_PC implements Serializable{
    /**
     * Set from the argument on every jogada call and read by interrogar_carta_resposta_possiveis
     * to find the winning slot of the current trick. writeObject does not store it, so after
     * deserialization it is null until jogada runs again.
     */
    private Jogada Esta_Jogada;

    /**
     * Suit code of the trump, overwritten at the start of jogada and iniciar_jogada and read by
     * both interrogar methods. If an interrogar method is called before either play method, it
     * sees the leftover value, which is 0 on a new object.
     */
    private int Trunfo;

    /**
     * Suit codes compared with Carta.getNaipe() and used as switch labels. A Trunfo outside 0 to 3
     * would match no case in the flag-clearing switches, and no cut flag would be touched.
     */
    final private int CORACOES = 0;
    final private int PAUS = 1;
    final private int OUROS = 2;
    final private int ESPADAS = 3;

    /**
     * Rank codes are compared as ints throughout. "> SEIS" selects Rainha, Valete, Rei, Sete
     * and Ás; "> RAINHA" leaves out the Rainha as well. Each suit has exactly the ten codes 1 to 10,
     * which is why a count of ten trumps means the whole trump suit is accounted for. Changing any
     * value here shifts every such threshold.
     */
    final private int AS = 10;
    final private int DOIS = 1;
    final private int TRES = 2;
    final private int QUATRO = 3;
    final private int CINCO = 4;
    final private int SEIS = 5;
    final private int SETE = 9;
    final private int RAINHA = 6;
    final private int VALETE = 7;
    final private int REI = 8;
    /**
     * Seat flag: true unless the constructor got quem == 1. It decides which slot indexes returned
     * by decisao_jogada count as this player's team. With vos true, slots 1 and 3 count; with vos
     * false, only slot 0 does.
     */
    private Boolean vos = true;
    /**
     * Raised by interrogar_carta_nova, together with a true verdict, when a trump Ás or Sete is
     * judged worth leading. From then on iniciar_jogada leads a trump first whenever the hand
     * holds one. Nothing in this class lowers it again, except readObject restoring a saved value.
     */
    private Boolean Destrunfar = false;
    /**
     * Count of out-of-play cards in one suit, used as the "fewer than 6" bound in the sure-win
     * tests. jogada and interrogar_carta_resposta_possiveis each overwrite it before reading it,
     * so its value between calls carries no meaning.
     */
    private int mesmo_naipe;
    /**
     * The hand. It is public and handed out live by showMao. jogada and iniciar_jogada sort it in
     * place with Carta's natural ordering and remove the card they return, so any index taken
     * before a play is stale afterwards.
     */
    public List<Carta> Mão;
    /**
     * Led-suit cards, rebuilt on each jogada call. interrogar_carta_resposta_possiveis compares a
     * card's position with its last index to accept a low card. It is not serialized, so it is
     * null after deserialization until jogada runs.
     */
    private List<Carta> Possiveis;

    /**
     * Per-suit opponent cut flags, only read here except for the trump suit's flag, which each
     * play resets to false. In the honor tests for side suits, a false flag is one route to
     * acceptance, and in the sure-win tests it is one route to a sure trick.
     */
    public Boolean adversário_corte_copas = false;
    public Boolean adversário_corte_ouros = false;
    public Boolean adversário_corte_paus = false;
    public Boolean adversário_corte_espadas = false;
    /**
     * Per-suit partner cut flags, never changed in this class. A true flag on a side suit opens
     * the partner route in the honor tests while parceiro_sem_trunfos is false, and is required
     * for a card coded 1 to 5 to pass its test. A true flag on the trump suit latches
     * parceiro_sem_trunfos.
     */
    public Boolean parceiro_corte_copas = false;
    public Boolean parceiro_corte_ouros = false;
    public Boolean parceiro_corte_paus = false;
    public Boolean parceiro_corte_espadas = false;
    /**
     * Set true at the start of a play when the partner flag for the trump suit is set. Once true,
     * it closes the partner-cut route in every honor test. It is not serialized, and nothing in
     * this class clears it.
     */
    public boolean parceiro_sem_trunfos = false;

    /**
     * Starts with an empty hand; cards arrive through addtoList. Any quem other than 1 leaves vos
     * true.
     */
    public Jogador_PC(int quem){
        Mão = new ArrayList<Carta>();
        Possiveis = new ArrayList<Carta>();
        if(quem == 1)
            vos = false;
    }

    /**
     * Appends without sorting or checking for duplicates; the play methods sort Mão before
     * choosing.
     */
    public void addtoList(Carta carta){
        Mão.add(carta);
    }
    /**
     * Returns the live list, not a copy, so changes made through it alter this player's hand
     * directly.
     */
    public List<Carta> showMao() {return Mão;}

    /**
     * Writes only these fields, in this order, and readObject must read them back in exactly the
     * same order. Trunfo, Esta_Jogada, Possiveis, mesmo_naipe and parceiro_sem_trunfos are not
     * written. Because deserialization runs neither the constructor nor the field initializers,
     * they come back as null, zero or false.
     */
    private void writeObject(ObjectOutputStream s) throws IOException {
        s.writeObject(Mão);
        s.writeBoolean(vos);
        s.writeBoolean(Destrunfar);
        s.writeBoolean(adversário_corte_copas);
        s.writeBoolean(adversário_corte_ouros);
        s.writeBoolean(adversário_corte_paus);
        s.writeBoolean(adversário_corte_espadas);
        s.writeBoolean(parceiro_corte_copas);
        s.writeBoolean(parceiro_corte_ouros);
        s.writeBoolean(parceiro_corte_paus);
        s.writeBoolean(parceiro_corte_espadas);
    }
    /**
     * Mirrors writeObject field by field; adding a field on one side only would shift every later
     * boolean. The cast to List<Carta> is unchecked, so a stream holding some other element type
     * fails only when an element is later used as a Carta.
     */
    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        Mão = (List<Carta>)s.readObject();
        vos = s.readBoolean();
        Destrunfar = s.readBoolean();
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
     * Answers a trick already under way. origem supplies the led suit, cartas_saidas the cards out
     * of play, cartas_jogadas the current trick with null in empty slots, and esta_jogada the
     * winning slot. If the hand holds the led suit, the choice is among those cards; otherwise it
     * splits on whether this team holds the trick. It expects a non-empty hand: with none, an
     * out-of-range index reaches Mão.get and throws.
     */
    public Carta jogada(Carta origem, List<Carta> cartas_saidas, List<Carta> cartas_jogadas, Jogada esta_jogada, int trunfo){
        Carta carta_jogada = null;
        // Rebuilt on every call, so interrogar_carta_resposta_possiveis never sees led-suit cards
        // from an earlier trick.
        Possiveis = new ArrayList<Carta>();
        Possiveis.clear();
        // Both are stored in fields because interrogar_carta_resposta_possiveis reads them instead
        // of taking them as arguments. They must be set before that helper runs in the follow-suit
        // loop below.
        Esta_Jogada = esta_jogada;
        Trunfo = trunfo;
// verificar se houve algum corte do parceiro ou do adversário, do naipe do turno do jogador, ou do trunfo, e comunicar nas respetivas variáveis
        int trunfos_saídos = 0;
        int trunfos_na_mão = 0;
        boolean trunfos_acabaram = false;

        // A set partner flag on the trump suit latches parceiro_sem_trunfos, which then disables
        // the partner-cut route in the honor tests. The opponent flag for the trump suit is
        // cleared so that no later test reads a stale true value for that suit. Example: with
        // trump PAUS and parceiro_corte_paus true, parceiro_sem_trunfos becomes true for the rest
        // of the object's life.
        switch (Trunfo){
            case CORACOES:
                if(parceiro_corte_copas)
                    parceiro_sem_trunfos = true;
                adversário_corte_copas = false;
                break;
            case PAUS:
                if(parceiro_corte_paus)
                    parceiro_sem_trunfos = true;
                adversário_corte_paus = false;
                break;
            case OUROS:
                if(parceiro_corte_ouros)
                    parceiro_sem_trunfos = true;
                adversário_corte_ouros = false;
                break;
            case ESPADAS:
                if(parceiro_corte_espadas)
                    parceiro_sem_trunfos = true;
                adversário_corte_espadas = false;
                break;
        }

        // Sorts with Carta's own compareTo. Every positional choice below depends on that
        // ordering, such as the first or last trump, or the last card of Mão.
        Collections.sort(Mão);

        // A single pass fills Possiveis with the led-suit cards and counts the trumps in hand.
        // When trumps were led, both happen for the same card.
        for(int i = 0; i < Mão.size(); i++){
            if(Mão.get(i).getNaipe() == origem.getNaipe()){
                Possiveis.add(Mão.get(i));
            }
            if(Mão.get(i).getNaipe() == Trunfo)
                trunfos_na_mão++;
        }
        // Cannot follow suit. Everything up to the split on nossa gathers facts: which trump
        // honors are held, which led-suit and trump honors are out of play, how many trumps are
        // accounted for, and how many slots of the trick are still empty.
        if(Possiveis.isEmpty()){// jogar um trunfo, preferencialmente um no qual está a ganhar
            Boolean tem_As = false;
            Boolean tem_Sete = false;
            Boolean tem_Rei = false;
            Boolean tem_Rainha = false;
            //mão tem Ás do trunfo?
            //mão tem 7 do trunfo?
            for(int i = 0; i < Mão.size(); i++) {
                // Flags for the trump Ás, Sete, Rei and Rainha held here. They let the team's
                // trump card count as sure when every higher trump is in this hand.
                if (Mão.get(i).getNaipe() == Trunfo && Mão.get(i).get_Tipo_Carta() == AS)
                    tem_As = true;
                if (Mão.get(i).getNaipe() == Trunfo && Mão.get(i).get_Tipo_Carta() == SETE)
                    tem_Sete = true;
                if (Mão.get(i).getNaipe() == Trunfo && Mão.get(i).get_Tipo_Carta() == REI)
                    tem_Rei = true;
                if (Mão.get(i).getNaipe() == Trunfo && Mão.get(i).get_Tipo_Carta() == RAINHA)
                    tem_Rainha = true;
            }

            // decisao_jogada gives the index of the currently winning slot, and carta_maior is the
            // card in that slot. Both the team test and the sure-win switch depend on this pair.
            int decisao_temp = Esta_Jogada.decisao_jogada();
            Carta carta_maior = cartas_jogadas.get(decisao_temp);
            int cartas_saidas_do_naipe = 0;
            Boolean as_saiu_de_jogo = false;    // se estas = true, então o parceiro não as tem.
            Boolean sete_saiu_de_jogo = false;
            Boolean rei_saiu_de_jogo = false;
            Boolean valete_saiu_de_jogo = false;
            Boolean rainha_saiu_de_jogo = false;
            boolean as_trunfo_saiu_de_jogo = false;
            boolean sete_trunfo_saiu_de_jogo = false;
            boolean rei_trunfo_saiu_de_jogo = false;
            boolean rainha_trunfo_saiu_de_jogo = false;


            // These flags and this count are for the led suit, origem's, not for carta_maior's
            // suit. The sure-win switch below reads them under carta_maior's suit label.
            for(int i = 0; i < cartas_saidas.size(); i++)
                if(cartas_saidas.get(i).getNaipe() == origem.getNaipe()){ // para verificar quantas cartas do naipe certo saíram no total
                    cartas_saidas_do_naipe++;
                    if(cartas_saidas.get(i).get_Tipo_Carta() == AS)
                        as_saiu_de_jogo = true;
                    if(cartas_saidas.get(i).get_Tipo_Carta() == SETE)
                        sete_saiu_de_jogo = true;
                    if(cartas_saidas.get(i).get_Tipo_Carta() == REI)
                        rei_saiu_de_jogo = true;
                    if(cartas_saidas.get(i).get_Tipo_Carta() == VALETE)
                        valete_saiu_de_jogo = true;
                    if(cartas_saidas.get(i).get_Tipo_Carta() == RAINHA)
                        rainha_saiu_de_jogo = true;

                }
            // Counts every trump out of play and notes which trump honors are among them. The
            // count feeds trunfos_acabaram, and the honor flags feed the trump cases of the
            // sure-win switch.
            for(int i = 0; i < cartas_saidas.size(); i++) {
                if (cartas_saidas.get(i).getNaipe() == Trunfo) {
                    trunfos_saídos++;
                    if (cartas_saidas.get(i).get_Tipo_Carta() == AS)
                        as_trunfo_saiu_de_jogo = true;
                    if (cartas_saidas.get(i).get_Tipo_Carta() == SETE)
                        sete_trunfo_saiu_de_jogo = true;
                    if (cartas_saidas.get(i).get_Tipo_Carta() == REI)
                        rei_trunfo_saiu_de_jogo = true;
                    if (cartas_saidas.get(i).get_Tipo_Carta() == RAINHA)
                        rainha_trunfo_saiu_de_jogo = true;
                }
            }

            // All ten trump codes are accounted for when they are all out, or when out plus in
            // hand makes ten. Example: 6 trumps out and 4 in hand gives 10, so the flag is set.
            // With 6 out and 3 in hand the total is 9, and it stays false.
            if(trunfos_saídos == 10 || trunfos_saídos+trunfos_na_mão == 10)
                trunfos_acabaram = true;

            Boolean nossa = false; // verificar se a equipa tem a jogar as cartas
            int null_jogadas = 0;
            Carta outro_trunfo = null;
            // Team test on the winning slot index. With vos false, only slot 0 counts as ours;
            // with vos true, slots 1 and 3 do. Example: vos true and decisao_jogada 2 leave nossa
            // false, so the opponents' branch runs.
            if(vos == false && decisao_temp == 0){
                nossa = true;
            }
            if(vos == true  && (decisao_temp == 1 || decisao_temp == 3)){
                nossa = true;
            }

            // Counts the empty slots of the trick. A count of exactly 1 is the case the code
            // treats as decided: it makes the team's trick sure outright and steers the
            // one-or-two-trump choices below.
            for(int z = 0; z < cartas_jogadas.size(); z++)
                if(cartas_jogadas.get(z) == null)
                    null_jogadas++;
            // The opponents hold the trick. The choice is whether to trump in, and with which
            // trump, or to throw a card while keeping the trumps.
            if(nossa == false){
                List<Carta> Trunfos = new ArrayList<Carta>();

                // Trumps in hand, sorted with Carta's ordering. Every route into the cut branch
                // requires this list to be non-empty, so the index lookups below stay in range.
                for(int i = 0; i < Mão.size(); i++) // criar arraylist com os trunfos da mão
                    if(Mão.get(i).getNaipe() == Trunfo)
                        Trunfos.add(Mão.get(i));
                Collections.sort(Trunfos);

                // pontos_em_jogo sums rank codes of cards coded above 5, not card points. Example:
                // a Rei and a Cinco on the table give 8 + 0 = 8, which passes the "> 6" test
                // below. A lone Rainha gives 6 and does not.
                int pontos_em_jogo = 0;
                for(int i = 0; i < cartas_jogadas.size(); i++){
                    if(cartas_jogadas.get(i) != null) {
                        if (cartas_jogadas.get(i).get_Tipo_Carta() > SEIS) // contabilizar os pontos da baza atual
                            pontos_em_jogo += cartas_jogadas.get(i).get_Tipo_Carta();

                        // Tracks the highest-coded trump already in the trick. The else test
                        // checks the suit before reading outro_trunfo, and a trump can reach the
                        // else only after one was stored, so the dereference never meets null.
                        if (cartas_jogadas.get(i).getNaipe() == Trunfo && outro_trunfo == null)
                            outro_trunfo = cartas_jogadas.get(i);
                        else {
                            if (cartas_jogadas.get(i).getNaipe() == Trunfo && cartas_jogadas.get(i).get_Tipo_Carta() > outro_trunfo.get_Tipo_Carta())
                                outro_trunfo = cartas_jogadas.get(i);
                        }
                    }
                }
                // Cut when the hand holds a trump and either of two things holds. One: more than 6
                // rank points sit on the table. Two: more than 7 led-suit cards are out, one of
                // that suit's Ás, Sete, Rei, Valete or Rainha has not been seen, and at least two
                // slots are still empty. Example: with 8 led-suit cards out and its Sete unseen,
                // the second clause holds. Every disjunct requires a non-empty Trunfos, so the
                // Trunfos indexing below stays in range.
                if((!Trunfos.isEmpty() && pontos_em_jogo > 6) || (!Trunfos.isEmpty() && cartas_saidas_do_naipe > 7 && as_saiu_de_jogo == false && null_jogadas > 1) || (!Trunfos.isEmpty() && cartas_saidas_do_naipe > 7 && sete_saiu_de_jogo == false && null_jogadas > 1)|| (!Trunfos.isEmpty() && cartas_saidas_do_naipe > 7 && rei_saiu_de_jogo == false && null_jogadas > 1) || (!Trunfos.isEmpty() && cartas_saidas_do_naipe > 7 && valete_saiu_de_jogo == false && null_jogadas > 1)|| (!Trunfos.isEmpty() && cartas_saidas_do_naipe > 7 && rainha_saiu_de_jogo == false && null_jogadas > 1)){ // não há jogadas seguintes, ou decidir jogar este como trunfo
                    // No trump is in the trick yet, so any trump from the hand takes it.
                    if(outro_trunfo == null){  // ganha sem trunfo
                        // With three or more trumps, the last one in the sorted list is played.
                        if(Trunfos.size() > 2) // para não desbloquear
                            carta_jogada = Trunfos.get(Trunfos.size()-1);
                        else{ // o trunfo é o último com que pode ganhar
                            // With one or two trumps, a single empty slot sends the first trump
                            // unless it is the Ás; otherwise the last one goes. With one trump,
                            // index 0 and the last index are the same card, so this test only
                            // changes the result when exactly two trumps are held.
                            if(null_jogadas == 1 && Trunfos.get(0).get_Tipo_Carta() != AS) // deixar nulls entre a vossa carta e a baza para bloquear a mão, mas não utilizar o ás se for o trunfo às
                                carta_jogada = Trunfos.get(0);
                            else
                                carta_jogada = Trunfos.get(Trunfos.size()-1);
                        }
                    }else{ // outro jogador cortou
                        // Starts at the last trump and walks toward index 0 until a trump's code
                        // is not below outro_trunfo's. Two trumps never share a code, so stopping
                        // means that trump outranks the one in the trick; walking past index 0
                        // means none does. Example: outro_trunfo a Rei (8) with Trunfos coded 9
                        // then 5: index 1 (5) is below 8, and index 0 (9) stops the walk.
                        int i = Trunfos.size()-1;
                        Boolean tem_maior = true;
                        while(Trunfos.get(i).get_Tipo_Carta() < outro_trunfo.get_Tipo_Carta() ){ // procurar na mão um trunfo maior que o trunfo jogado
                            i--;
                            if(i < 0){ // não há trunfo maior na mão
                                tem_maior = false; // jogar outra carta de outro naipe
                                break;
                            }
                        }
                        // An overtrump was found at index i. With three or more trumps it is
                        // played as is.
                        if(tem_maior == true){ // escolher uma carta para ganhar a jogar
                            if(Trunfos.size() > 2) // para não desbloquear
                                carta_jogada = Trunfos.get(i);
                            else{ // o trunfo é o último com que pode ganhar
                                // With one or two trumps, the first trump replaces Trunfos[i] only
                                // when one slot is empty, Trunfos[i] is not the Ás, and the first
                                // trump also outranks outro_trunfo. Example: Trunfos coded 9 then
                                // 8 against a Valete (7): the walk stops at i = 1 (8). The first
                                // trump (9) beats 7, so it is played instead.
                                if(null_jogadas == 1 && Trunfos.get(i).get_Tipo_Carta() != AS && Trunfos.get(0).get_Tipo_Carta() > outro_trunfo.get_Tipo_Carta()) // deixar nulls entre a vossa carta e a baza para bloquear a mão, mas não utilizar o ás se for o trunfo às
                                    carta_jogada = Trunfos.get(0);
                                else
                                    carta_jogada = Trunfos.get(i);
                            }
                        }else{ // escolher uma carta para ficar menos danos possíveis
                            // There is no overtrump in hand, so a card is thrown instead. The walk
                            // runs from the end of Mão toward index 0.
                            Boolean é_trunfo = false;// o última carta já não é trunfo nem tem pontos nela
                            int j = Mão.size()-1;
                            // Skips trumps and any card coded above RAINHA (Valete, Rei, Sete,
                            // Ás), so a non-trump Dois to Seis or Rainha is thrown. The j < 0
                            // check runs before the loop condition is tested again, so Mão.get(-1)
                            // is never reached.
                            while(Mão.get(j).getNaipe() == Trunfo || Mão.get(j).get_Tipo_Carta() > RAINHA ){
                                // para a mão não ficar ainda mais bloqueada e prejudicar o total de baza e o parceiro continuar a poder jogar
                                j--;

                                if(j < 0){ // não há soluções viáveis. escolher o trunfo menor do último com menor valor (ou o único se só houver um trunfo)
                                    // Every card is a trump or coded above 6. The last trump goes
                                    // if its code is below 6 (Dois to Seis); otherwise the last
                                    // card of Mão goes, whatever it is. Trunfos is non-empty on
                                    // this path, so the isEmpty test always passes.
                                    if(!Trunfos.isEmpty() && Trunfos.get(Trunfos.size()-1).get_Tipo_Carta() < RAINHA)
                                        carta_jogada = Trunfos.get(Trunfos.size()-1); // não tem que ser uma boa carta, só não pode ser um 6 ou superior
                                    else
                                        carta_jogada = Mão.get(Mão.size()-1);  // é só o menor trunfo. atirar para remover o bloqueio
                                    é_trunfo = true;
                                    break;
                                }
                            }
                            if(é_trunfo == false)
                                carta_jogada = Mão.get(j);
                        }
                    }
                }else{// guardar o trunfo porque pode ser útil, já que não há know-how para ganhar agora
                    // Either not cutting or holding no trump. This is the same backward walk as
                    // above, with the literal 6 in place of RAINHA, so a non-trump coded 1 to 6 is
                    // again preferred.
                    int j = Mão.size()-1;
                    Boolean é_trunfo = false;
                    while(Mão.get(j).getNaipe() == Trunfo || Mão.get(j).get_Tipo_Carta()  > 6 ){    // procurar na mão uma carta que interesse
                        // para a mão não ficar ainda mais bloqueada e prejudicar o total de baza e o parceiro poder jogar no próximo turno
                        j--;

                        // Nothing qualifies, so the last trump goes if there is one. Otherwise the
                        // last card of Mão goes, and on that path every card is a non-trump coded
                        // 7 or more.
                        if(j < 0){ // não há soluções viáveis. escolher o trunfo menor do último com menor valor (ou o único se só houver um trunfo)
                            if(!Trunfos.isEmpty())
                                carta_jogada = Trunfos.get(Trunfos.size()-1); // não tem que ser uma boa carta
                            else
                                carta_jogada = Mão.get(Mão.size()-1);  // é só o menor trunfo. atirar dele para remover o bloqueio
                            é_trunfo = true;
                            break;
                        }
                    }
                    if(é_trunfo == false)
                        carta_jogada = Mão.get(j);
                }
            }else{ // a equipa tem a carta maior na baza


                // The team holds the trick. If the win is judged sure, a non-trump is thrown. If
                // not, the same cut-or-throw logic as the opponents' branch runs, with small
                // differences in its fallbacks.
                Boolean é_trunfo = false;
                Boolean nossa_de_certeza = false;
                // Counted against carta_maior's suit and kept in the field;
                // interrogar_carta_resposta_possiveis sets it again from its own count.
                mesmo_naipe = 0;

                for(int i = 0; i < cartas_saidas.size(); i++)
                {
                    if(cartas_saidas.get(i).getNaipe() == carta_maior.getNaipe()) // para verificar quantas cartas do naipe certo saíram no total
                        mesmo_naipe++;
                }
                // With exactly one empty slot, the rank switch is skipped and the trick counts as
                // sure for the team.
                if(null_jogadas == 1)
                        nossa_de_certeza = true;
                else{

                // The sure-win test depends on the winning card's rank. For a side card the
                // required cards out are: Rainha needs Ás, Sete and Rei; Valete needs those plus
                // the Rainha; Rei needs Ás and Sete; Sete needs the Ás; Ás needs none. On top of
                // that, either no opponent cut is flagged for the suit with fewer than 6 of it
                // out, or the trumps are exhausted. For a trump, the same higher trumps must all
                // have left play or all be held here. Codes Dois to Seis never count as sure.
                switch (carta_maior.get_Tipo_Carta()){
                    case RAINHA:
                        // The honor flags read here come from the led suit's scan, while
                        // mesmo_naipe and the cut flag follow carta_maior's suit. The second
                        // disjunct drops both the cut test and the count test once trumps are
                        // exhausted. Example: a copas Rainha with the Ás, Sete and Rei out, 4
                        // copas out, and no opponent copas cut is sure.
                        if(carta_maior.getNaipe() != Trunfo){
                            // se o Rei, 7 e Ás tiverem saído
                            switch (carta_maior.getNaipe()){
                                case CORACOES:
                                    if((as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo && adversário_corte_copas == false && mesmo_naipe < 6) || as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo && trunfos_acabaram)
                                        nossa_de_certeza = true;
                                    break;
                                case PAUS:
                                    if((as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo && adversário_corte_paus == false && mesmo_naipe < 6) || as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo && trunfos_acabaram)
                                        nossa_de_certeza = true;
                                    break;
                                case OUROS:
                                    if((as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo && adversário_corte_ouros == false && mesmo_naipe < 6) || as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo && trunfos_acabaram)
                                        nossa_de_certeza = true;
                                    break;
                                case ESPADAS:
                                    if((as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo && adversário_corte_espadas == false && mesmo_naipe < 6) || as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo && trunfos_acabaram)
                                        nossa_de_certeza = true;
                                    break;

                            }
                        }else{
                            // A trump Rainha is sure when the trump Ás, Sete and Rei have all left
                            // play, or when all three are in this hand. A mix fails, for example
                            // the Ás out with the Sete and Rei held.
                            if((as_trunfo_saiu_de_jogo && sete_trunfo_saiu_de_jogo && rei_trunfo_saiu_de_jogo || tem_As && tem_Sete && tem_Rei))
                                nossa_de_certeza = true;
                        }
                        break;

                    case VALETE:
                        if(carta_maior.getNaipe() != Trunfo){
                            // se o Rei,7, Ás e Rainha tiverem saído
                            switch (carta_maior.getNaipe()){
                                case CORACOES:
                                    if((as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo && rainha_saiu_de_jogo && adversário_corte_copas == false && mesmo_naipe < 6) || as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo && rainha_saiu_de_jogo && trunfos_acabaram)
                                        nossa_de_certeza = true;
                                    break;
                                case PAUS:
                                    if((as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo && rainha_saiu_de_jogo && adversário_corte_paus == false && mesmo_naipe < 6) || as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo && rainha_saiu_de_jogo && trunfos_acabaram)
                                        nossa_de_certeza = true;
                                    break;
                                case OUROS:
                                    if((as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo && rainha_saiu_de_jogo && adversário_corte_ouros == false && mesmo_naipe < 6) || as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo && rainha_saiu_de_jogo && trunfos_acabaram)
                                        nossa_de_certeza = true;
                                    break;
                                case ESPADAS:
                                    if((as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo && rainha_saiu_de_jogo && adversário_corte_espadas == false && mesmo_naipe < 6) || as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo && rainha_saiu_de_jogo && trunfos_acabaram)
                                        nossa_de_certeza = true;
                                    break;
                            }
                        }else{
                            if((as_trunfo_saiu_de_jogo && sete_trunfo_saiu_de_jogo && rei_trunfo_saiu_de_jogo && rainha_trunfo_saiu_de_jogo || tem_As && tem_Sete && tem_Rei && tem_Rainha))
                                nossa_de_certeza = true;
                        }
                        break;

                    case REI:
                        if(carta_maior.getNaipe() != Trunfo){
                            // o ás e o 7 já saíram do jogo?
                            switch (carta_maior.getNaipe()){
                                case CORACOES:
                                    if((as_saiu_de_jogo && sete_saiu_de_jogo && adversário_corte_copas == false && mesmo_naipe < 6) || as_saiu_de_jogo && sete_saiu_de_jogo && trunfos_acabaram)
                                        nossa_de_certeza = true;
                                    break;
                                case PAUS:
                                    if((as_saiu_de_jogo && sete_saiu_de_jogo && adversário_corte_paus == false && mesmo_naipe < 6) || as_saiu_de_jogo && sete_saiu_de_jogo && trunfos_acabaram)
                                        nossa_de_certeza = true;
                                    break;
                                case OUROS:
                                    if((as_saiu_de_jogo && sete_saiu_de_jogo && adversário_corte_ouros == false && mesmo_naipe < 6) || as_saiu_de_jogo && sete_saiu_de_jogo && trunfos_acabaram)
                                        nossa_de_certeza = true;
                                    break;
                                case ESPADAS:
                                    if((as_saiu_de_jogo && sete_saiu_de_jogo && adversário_corte_espadas == false && mesmo_naipe < 6)|| as_saiu_de_jogo && sete_saiu_de_jogo && trunfos_acabaram)
                                        nossa_de_certeza = true;
                                    break;
                            }
                        }else{
                            // A trump Rei is sure when the trump Ás and Sete are both out of play,
                            // or both held here.
                            if((as_trunfo_saiu_de_jogo && sete_trunfo_saiu_de_jogo || tem_As && tem_Sete))
                                nossa_de_certeza = true;
                        }
                        break;

                    case SETE:
                        if(carta_maior.getNaipe() != Trunfo){
                            switch (carta_maior.getNaipe()){
                                case CORACOES:
                                    // o ás já saiu do jogo?
                                    if((as_saiu_de_jogo && adversário_corte_copas == false && mesmo_naipe < 6) || as_saiu_de_jogo && trunfos_acabaram)
                                        nossa_de_certeza = true;
                                    break;
                                case PAUS:
                                    if((as_saiu_de_jogo && adversário_corte_paus == false && mesmo_naipe < 6) || as_saiu_de_jogo && trunfos_acabaram)
                                        nossa_de_certeza = true;
                                    break;
                                case OUROS:
                                    if((as_saiu_de_jogo && adversário_corte_ouros == false && mesmo_naipe < 6) || as_saiu_de_jogo && trunfos_acabaram)
                                        nossa_de_certeza = true;
                                    break;
                                case ESPADAS:
                                    if((as_saiu_de_jogo && adversário_corte_espadas == false && mesmo_naipe < 6) || as_saiu_de_jogo && trunfos_acabaram)
                                        nossa_de_certeza = true;
                                    break;
                            }
                        }else{
                            // A trump Sete is sure once the trump Ás is out of play or held here.
                            if(as_trunfo_saiu_de_jogo || tem_As)
                                nossa_de_certeza = true;
                        }
                        break;
                    case AS:
                        if(carta_maior.getNaipe() != Trunfo){
                            switch (carta_maior.getNaipe()){
                                case CORACOES:
                                    // o adversário cortou no naipe atual?
                                    if((adversário_corte_copas == false && mesmo_naipe < 6) || trunfos_acabaram == true)
                                        nossa_de_certeza = true;
                                    break;
                                case PAUS:
                                    if((adversário_corte_paus == false && mesmo_naipe < 6) || trunfos_acabaram == true)
                                        nossa_de_certeza = true;
                                    break;
                                case OUROS:
                                    if((adversário_corte_ouros == false && mesmo_naipe < 6) || trunfos_acabaram == true)
                                        nossa_de_certeza = true;
                                    break;
                                case ESPADAS:
                                    if((adversário_corte_espadas == false && mesmo_naipe < 6) || trunfos_acabaram == true)
                                        nossa_de_certeza = true;
                                    break;
                            }
                        }else{
                            // The trump Ás has the top code of the top suit, so it is always sure.
                            nossa_de_certeza = true;
                        }
                        break;
                    case DOIS:
                        break;
                    case TRES:
                        break;
                    case QUATRO:
                        break;
                    case CINCO:
                        break;
                    case SEIS:
                        break;
                }
                }

                int i = 0;
                // On a sure win, the first non-trump in sorted Mão is thrown and the trumps are
                // kept. The loop walks from index 0; if it runs off the end, every card is a trump
                // and the last one goes.
                if(nossa_de_certeza){ // jogar a primeira carta que não seja trunfo
                    while(Mão.get(i).getNaipe() == Trunfo){
                        i++;
                        if(i == Mão.size()){// todas as cartas são trunfos
                            carta_jogada = Mão.get(i-1);
                            é_trunfo = true;
                            break;
                        }
                    }
                    if(é_trunfo == false)
                        carta_jogada = Mão.get(i);
                }else{   // enquanto não está certo que está a ganhar
                    // The team may not keep the trick, so the trump list and the table scan are
                    // rebuilt as in the opponents' branch.
                    List<Carta> Trunfos = new ArrayList<Carta>();

                    for(i = 0; i < Mão.size(); i++) // criar arraylist com os trunfos da mão
                        if(Mão.get(i).getNaipe() == Trunfo)
                            Trunfos.add(Mão.get(i));
                    Collections.sort(Trunfos);

                    int pontos_em_jogo = 0;
                    for(i = 0; i < cartas_jogadas.size(); i++){
                        if(cartas_jogadas.get(i) != null) {
                            if (cartas_jogadas.get(i).get_Tipo_Carta() > SEIS) // contabilizar os pontos da baza atual
                                pontos_em_jogo += cartas_jogadas.get(i).get_Tipo_Carta();

                            // outro_trunfo is still null on entry here, because the opponents'
                            // branch, the only other place that sets it, did not run.
                            if (cartas_jogadas.get(i).getNaipe() == Trunfo && outro_trunfo == null)
                                outro_trunfo = cartas_jogadas.get(i);
                            else {
                                if (cartas_jogadas.get(i).getNaipe() == Trunfo && cartas_jogadas.get(i).get_Tipo_Carta() > outro_trunfo.get_Tipo_Carta())
                                    outro_trunfo = cartas_jogadas.get(i);
                            }
                        }
                    }
                    // Same cut condition as in the opponents' branch, so the Trunfos index lookups
                    // below are again guarded by a non-empty list. A team that already holds the
                    // trick still trumps in when more than 6 rank points are on the table.
                    if((!Trunfos.isEmpty() && pontos_em_jogo > 6) || (!Trunfos.isEmpty() && cartas_saidas_do_naipe > 7 && as_saiu_de_jogo == false && null_jogadas > 1) || (!Trunfos.isEmpty() && cartas_saidas_do_naipe > 7 && sete_saiu_de_jogo == false && null_jogadas > 1)|| (!Trunfos.isEmpty() && cartas_saidas_do_naipe > 7 && rei_saiu_de_jogo == false && null_jogadas > 1) || (!Trunfos.isEmpty() && cartas_saidas_do_naipe > 7 && valete_saiu_de_jogo == false && null_jogadas > 1)|| (!Trunfos.isEmpty() && cartas_saidas_do_naipe > 7 && rainha_saiu_de_jogo == false && null_jogadas > 1)){ // não há jogadas seguintes, ou decidir jogar este como trunfo
                        if(outro_trunfo == null){  // ganha sem trunfo
                            if(Trunfos.size() > 2) // para não desbloquear
                                carta_jogada = Trunfos.get(Trunfos.size()-1);
                            else{ // o trunfo é o último com que pode ganhar
                                if(null_jogadas == 1 && Trunfos.get(0).get_Tipo_Carta() != AS) // deixar nulls entre a vossa carta e a baza para bloquear a mão, mas não utilizar o ás se for o trunfo às
                                    carta_jogada = Trunfos.get(0);
                                else
                                    carta_jogada = Trunfos.get(Trunfos.size()-1);
                            }
                        }else{ // outro jogador cortou
                            i = Trunfos.size()-1;
                            Boolean tem_maior = true;
                            while(Trunfos.get(i).get_Tipo_Carta() < outro_trunfo.get_Tipo_Carta() ){ // procurar na mão um trunfo maior que o trunfo jogado
                                i--;
                                if(i < 0){ // não há trunfo maior na mão
                                    tem_maior = false; // jogar outra carta de outro naipe
                                    break;
                                }
                            }
                            if(tem_maior == true){ // escolher uma carta para ganhar a jogar
                                if(Trunfos.size() > 2) // para não desbloquear
                                    carta_jogada = Trunfos.get(i);
                                else{ // o trunfo é o último com que pode ganhar
                                    // Unlike the opponents' branch, a single empty slot here sends
                                    // the first trump without excluding the Ás and without
                                    // checking that its code beats outro_trunfo.
                                    if(null_jogadas == 1) // deixar nulls entre a vossa carta e a baza para bloquear a mão
                                        carta_jogada = Trunfos.get(0);
                                    else
                                        carta_jogada = Trunfos.get(i);
                                }
                            }else{ // escolher uma carta para ficar menos danos possíveis
                                é_trunfo = false;
                                int j = Mão.size()-1;
                                // Only trumps are skipped on this path, so a high non-trump such
                                // as an Ás can be thrown. If every card is a trump, the last card
                                // of Mão goes.
                                while(Mão.get(j).getNaipe() == Trunfo){    // procurar na mão uma carta que interesse
                                    // para a mão não ficar ainda mais bloqueada e prejudicar o total de baza e o parceiro continuar a poder jogar
                                    j--;

                                    if(j < 0){ // não há soluções viáveis. escolher o trunfo menor do último com menor valor (ou o único se só houver um trunfo)
                                        carta_jogada = Mão.get(Mão.size()-1);
                                        é_trunfo = true;
                                        break;
                                    }
                                }
                                if(é_trunfo == false)
                                    carta_jogada = Mão.get(j);
                            }
                        }
                    }else{// guardar o trunfo porque pode ser útil, já que não há know-how para ganhar agora
                        // Keep-trump fallback: the same walk as in the opponents' branch, except
                        // that when nothing qualifies it always throws the last card of Mão.
                        int j = Mão.size()-1;
                        é_trunfo = false;
                        while(Mão.get(j).getNaipe() == Trunfo || Mão.get(j).get_Tipo_Carta()  > 6 ){    // procurar na mão uma carta que interesse
                            // para a mão não ficar ainda mais bloqueada e prejudicar o total de baza e o parceiro poder jogar no próximo turno
                            j--;

                            if(j < 0){ // não há soluções viáveis. escolher o trunfo menor do último com menor valor (ou o único se só houver um trunfo)
                                carta_jogada = Mão.get(Mão.size()-1);
                                é_trunfo = true;
                                break;
                            }
                        }
                        if(é_trunfo == false)
                            carta_jogada = Mão.get(j);
                    }
                }
            }
        }else // jogar uma carta dos naipes possíveis
        {
            // The hand can follow suit: the led-suit cards are tried in sorted order, and the
            // first one the helper accepts is taken.
            Boolean carta_escolhida = Boolean.FALSE; // caso a carta seja boa, altera isto
            int indice = 0;
            Collections.sort(Possiveis);
           do {
                // The helper reads Possiveis, Trunfo and Esta_Jogada from the fields set at the
                // top of this method, and it overwrites mesmo_naipe on every call.
                Boolean carta_boa = interrogar_carta_resposta_possiveis(Possiveis.get(indice), cartas_saidas, cartas_jogadas);
                // On acceptance indice is not advanced, so the get after the loop returns the
                // accepted card again.
                if (carta_boa == true) {
                    carta_jogada = Possiveis.get(indice);
                    carta_escolhida = true;

                }else
                    indice++;
                // Every card was rejected. The walk goes back from the last card for a non-trump
                // coded 1 to 6, and if none is found, indice is reset to the last card. When
                // trumps were led every candidate is a trump, so this always ends on the last
                // card.
                if(indice == Possiveis.size()){ // caso nenhuma carta possível seja boa
                    indice--;
                    while(Possiveis.get(indice).getNaipe() == Trunfo || Possiveis.get(indice).get_Tipo_Carta() > RAINHA ){    // procurar na mão uma carta que interesse
                        indice--;

                        if(indice < 0){ // não há soluções viáveis.
                            indice = Possiveis.size()-1;
                            break;
                        }
                    }

                    carta_escolhida = true;
                }
            }while(!carta_escolhida);
            carta_jogada = Possiveis.get(indice);
        }
        // remove(Object) matches through Carta.equals and drops the first equal card. Every path
        // above takes carta_jogada from Mão or from a sublist of it, so a match exists.
        Mão.remove(carta_jogada);
        return carta_jogada;
    }

    /**
     * Leads a new trick. The checks run in this order: lead a trump while Destrunfar is set; lead
     * a lone low side card if no side Ás or Sete is held; lead the first card
     * interrogar_carta_nova accepts; finally fall back to a low non-trump. It expects a non-empty
     * hand, since with none Mão.get(0) throws.
     */
    public Carta iniciar_jogada(List<Carta> cartas_saidas, int trunfo){
        Boolean carta_boa = Boolean.FALSE; // caso a carta seja boa, altera isto
        int indice = 0;

        Trunfo = trunfo;
        // Same partner-trump latch and opponent-flag clearing as at the start of jogada, so a
        // trick led by this player applies them too.
        switch (Trunfo){
            case CORACOES:
                if(parceiro_corte_copas)
                    parceiro_sem_trunfos = true;
                adversário_corte_copas = false;
                break;
            case PAUS:
                if(parceiro_corte_paus)
                    parceiro_sem_trunfos = true;
                adversário_corte_paus = false;
                break;
            case OUROS:
                if(parceiro_corte_ouros)
                    parceiro_sem_trunfos = true;
                adversário_corte_ouros = false;
                break;
            case ESPADAS:
                if(parceiro_corte_espadas)
                    parceiro_sem_trunfos = true;
                adversário_corte_espadas = false;
                break;
        }



        // Sorted before the counting pass, so the indices saved below and the Mão.get(indice) in
        // the loop refer to the same order.
        Collections.sort(Mão);

        List<Carta> Trunfos = new ArrayList<Carta>();

        for(int i = 0; i < Mão.size(); i++) // criar arraylist com os trunfos da mão
            if(Mão.get(i).getNaipe() == Trunfo)
                Trunfos.add(Mão.get(i));
        Collections.sort(Trunfos);

        Boolean tem_As = false;
        Boolean tem_Sete = false;
        Boolean tem_Rei = false;
        Boolean tem_Rainha = false;
        Boolean tem_Valete = false;
        int ouros = 0; int ouros_indice = 0;
        int paus = 0; int paus_indice = 0;
        int coracoes = 0; int coracoes_indice = 0;
        int espadas = 0; int espadas_indice = 0;
        int i;

        // For each side suit, counts cards other than Sete, Rei, Rainha and Valete, and remembers
        // the index of the last one; an Ás is counted. The trump suit is never counted.
        for(i = 0; i < Mão.size(); i++) {
            if(Mão.get(i).getNaipe() == PAUS && Trunfo != PAUS && Mão.get(i).get_Tipo_Carta() != SETE && Mão.get(i).get_Tipo_Carta() != REI && Mão.get(i).get_Tipo_Carta() != RAINHA && Mão.get(i).get_Tipo_Carta() != VALETE){
                paus++;
                paus_indice = i;
            }
            if(Mão.get(i).getNaipe() == OUROS && Trunfo != OUROS && Mão.get(i).get_Tipo_Carta() != SETE && Mão.get(i).get_Tipo_Carta() != REI && Mão.get(i).get_Tipo_Carta() != RAINHA && Mão.get(i).get_Tipo_Carta() != VALETE){
                ouros++;
                ouros_indice = i;
            }
            if(Mão.get(i).getNaipe() == ESPADAS && Trunfo != ESPADAS && Mão.get(i).get_Tipo_Carta() != SETE && Mão.get(i).get_Tipo_Carta() != REI && Mão.get(i).get_Tipo_Carta() != RAINHA && Mão.get(i).get_Tipo_Carta() != VALETE){
                espadas++;
                espadas_indice = i;
            }
            if(Mão.get(i).getNaipe() == CORACOES &&  Trunfo != CORACOES && Mão.get(i).get_Tipo_Carta() != SETE && Mão.get(i).get_Tipo_Carta() != REI && Mão.get(i).get_Tipo_Carta() != RAINHA && Mão.get(i).get_Tipo_Carta() != VALETE) {
                coracoes++;
                coracoes_indice = i;
            }
        }
        // Holds one card for each side suit that has exactly one counted card. A suit with no
        // counted card keeps index 0, but that index is never used, because only a count of
        // exactly 1 adds a card.
        List<Carta> naipe_unicos = new ArrayList<Carta>();
        naipe_unicos.clear();
        if(paus == 1)
            naipe_unicos.add(Mão.get(paus_indice));
        if(ouros == 1)
            naipe_unicos.add(Mão.get(ouros_indice));
        if(coracoes == 1)
            naipe_unicos.add(Mão.get(coracoes_indice));
        if(espadas == 1)
            naipe_unicos.add(Mão.get(espadas_indice));

        // Sorted so that a single fixed entry, the last one, is led. Which suit that is depends on
        // Carta's ordering.
        Collections.sort(naipe_unicos);

        // Side-suit honors held. A side Ás or Sete here blocks the singleton lead below, and these
        // flags are not used elsewhere in this method.
        for(i = 0; i < Mão.size(); i++) {
            if (Mão.get(i).get_Tipo_Carta() == AS && Mão.get(i).getNaipe() != Trunfo)
                tem_As = true;
            if (Mão.get(i).get_Tipo_Carta() == SETE && Mão.get(i).getNaipe() != Trunfo)
                tem_Sete = true;
            if (Mão.get(i).get_Tipo_Carta() == REI && Mão.get(i).getNaipe() != Trunfo)
                tem_Rei = true;
            if (Mão.get(i).get_Tipo_Carta() == RAINHA && Mão.get(i).getNaipe() != Trunfo)
                tem_Rainha = true;
            if (Mão.get(i).get_Tipo_Carta() == VALETE && Mão.get(i).getNaipe() != Trunfo)
                tem_Valete = true;
        }

// usar condições para escolher qual será a primeira carta a sair da mão. return dessa carta
        if((Destrunfar == true && !Trunfos.isEmpty())) {
            // While Destrunfar is set, the first trump in sorted order is led, and every other
            // check is skipped.
            Carta carta_jogada = Trunfos.get(0);    // descartar o menos bom
            Mão.remove(carta_jogada);
            return carta_jogada;
        }else{
            // No side Ás or Sete is held, and some side suit has exactly one counted card. Because
            // no side Ás is held, each card in naipe_unicos has a code from 1 to 5. Example: a
            // hand whose only espadas card is a Dois, with side honors limited to a Rei and a
            // Valete, leads that Dois.
            if(!((tem_As == true) || (tem_Sete == true)) && (paus == 1 || ouros == 1 || coracoes == 1 || espadas == 1)){
                Carta carta_jogada = naipe_unicos.get(naipe_unicos.size()-1);    // descartar o menos bom
                Mão.remove(carta_jogada);
                return carta_jogada;
            }else{
                // Tries each card of Mão from index 0. interrogar_carta_nova sees the candidate
                // while it is still in Mão, so its count of that suit in hand includes the
                // candidate.
                do {
                    carta_boa = interrogar_carta_nova(Mão.get(indice), cartas_saidas);
                    if (carta_boa == false) {
                        indice++;
                    }
                    // No card accepted: the fallback is the last card that is not a trump and has
                    // code 5 or less, so a Rainha is avoided here too.
                    if(indice >= Mão.size()){ // nenhuma carta é boa: procurar a última carta que não seja trunfo nem tenha pontos
                        indice--;
                        while(Mão.get(indice).getNaipe() == Trunfo || Mão.get(indice).get_Tipo_Carta() > SEIS ){    // procurar na mão uma carta que NÃO seja de trunfo
                            indice--;

                            if(indice < 0){ // não há soluções viáveis. jogar a última carta da mão
                                indice = Mão.size()-1;
                                break;
                            }
                        }
                        carta_boa = true;

                    }

                } while (carta_boa == false);
                // Uses the int overload of remove, so the card removed is exactly the one at
                // indice, and equality is not consulted.
                Carta carta_jogada = Mão.get(indice);
                Mão.remove(indice);
                return carta_jogada;
            }
        }
    }

    /**
     * Decides whether carta is worth leading, based on the cards out of play, the hand and the cut
     * flags. Each rank has its own chain of tests, and the first passing branch sets carta_boa. A
     * card coded 1 to 5 can pass only through the partner-cut test. The only field it writes is
     * Destrunfar, which is set for one trump Ás case and one trump Sete case.
     */
    public boolean interrogar_carta_nova(Carta carta, List<Carta> cartas_saidas){

        Boolean carta_boa = Boolean.FALSE; // caso a carta seja boa, altera isto
        int cartas_saidas_do_naipe = 0; // cartas do naipe desta carta que já saíram
        int cartas_do_naipe_na_mão = 0;
        int cartas_do_trunfo_na_mão = 0;
        int cartas_do_trunfo_saídas = 0;
        int naipe_carta = carta.getNaipe(); // a sair da mão para a baia
        Boolean as_saiu = false;
        Boolean sete_saiu = false;
        Boolean rei_saiu = false;
        Boolean rainha_saiu = false;
        Boolean valete_saiu = false;
        Boolean sete_trunfo = false;
        Boolean rei_trunfo = false;
        Boolean trunfos_acabaram = false; // todos os trunfos já saíram ou estão na mão
        Boolean tem_As = false;
        Boolean tem_Sete = false;
        Boolean tem_Rei = false;
        Boolean tem_Rainha = false;
        Boolean tem_Valete = false;
        int i = 0;
        // Counts the out-of-play cards of carta's suit and notes its honors, and counts every
        // trump out. When carta is a trump, both counts cover the same cards.
        for(i = 0; i < cartas_saidas.size(); i++) {
            if(cartas_saidas.get(i).getNaipe() == naipe_carta){ // para verificar quantas cartas do naipe certo saíram no total
                cartas_saidas_do_naipe++;
                if(cartas_saidas.get(i).get_Tipo_Carta() == AS)
                    as_saiu = true;
                if(cartas_saidas.get(i).get_Tipo_Carta() == SETE)
                    sete_saiu = true;
                if(cartas_saidas.get(i).get_Tipo_Carta() == REI)
                    rei_saiu = true;
                if(cartas_saidas.get(i).get_Tipo_Carta() == RAINHA)
                    rainha_saiu = true;
                if(cartas_saidas.get(i).get_Tipo_Carta() == VALETE)
                    valete_saiu = true;
            }
            if(cartas_saidas.get(i).getNaipe() == Trunfo)
                cartas_do_trunfo_saídas++;
        }

        // cartas_do_naipe_na_mão includes carta itself when it comes from Mão. Here the tem_*
        // flags mark side-suit honors, whereas interrogar_carta_resposta_possiveis uses them for
        // trump honors.
        for(i = 0; i < Mão.size(); i++) {
            if(Mão.get(i).getNaipe() ==  naipe_carta){ // para verificar quantas cartas do naipe certo ficaram na mão do jogador
                cartas_do_naipe_na_mão++;
            }
            if(Mão.get(i).getNaipe() ==  Trunfo){ // verificar quantos trunfos ainda tem na mão
                cartas_do_trunfo_na_mão++;
            }
            if (Mão.get(i).get_Tipo_Carta() == AS && Mão.get(i).getNaipe() != Trunfo)
                tem_As = true;
            if (Mão.get(i).get_Tipo_Carta() == SETE && Mão.get(i).getNaipe() != Trunfo)
                tem_Sete = true;
            if (Mão.get(i).get_Tipo_Carta() == REI && Mão.get(i).getNaipe() != Trunfo)
                tem_Rei = true;
            if (Mão.get(i).get_Tipo_Carta() == RAINHA && Mão.get(i).getNaipe() != Trunfo)
                tem_Rainha = true;
            if (Mão.get(i).get_Tipo_Carta() == VALETE && Mão.get(i).getNaipe() != Trunfo)
                tem_Valete = true;
            if (Mão.get(i).getNaipe() == Trunfo && Mão.get(i).get_Tipo_Carta() == SETE)
                sete_trunfo = true;
            if (Mão.get(i).getNaipe() == Trunfo && Mão.get(i).get_Tipo_Carta() == REI)
                rei_trunfo = true;
        }
        // Same ten-code test as in jogada. For example, 7 trumps out and 3 in hand gives 10, which
        // opens the trumps-exhausted routes for side honors.
        if(cartas_do_trunfo_saídas == 10 || cartas_do_trunfo_saídas+cartas_do_trunfo_na_mão == 10)
            trunfos_acabaram = true;
        switch (carta.get_Tipo_Carta()){
//####################################################################################################################
            case AS:
                // A side Ás is led while its suit is fresh: fewer than 4 of the suit out and fewer
                // than 5 in hand. It also needs either no opponent cut flag for that suit, or a
                // partner cut while the partner still has trumps. Example: an ouros Ás with 2
                // ouros out, 3 in hand, and no opponent ouros cut is accepted.
                if(cartas_saidas_do_naipe < 4 && cartas_do_naipe_na_mão < 5 && carta.getNaipe() != Trunfo){
                    if((carta.getNaipe() == CORACOES && adversário_corte_copas == false) || (carta.getNaipe() == CORACOES && parceiro_corte_copas == true && parceiro_sem_trunfos == false))
                        carta_boa = true;
                    if((carta.getNaipe() == OUROS && adversário_corte_ouros == false) || (carta.getNaipe() == OUROS && parceiro_corte_ouros == true && parceiro_sem_trunfos == false))
                        carta_boa = true;
                    if((carta.getNaipe() == PAUS && adversário_corte_paus == false) || (carta.getNaipe() == PAUS && parceiro_corte_paus == true && parceiro_sem_trunfos == false))
                        carta_boa = true;
                    if((carta.getNaipe() == ESPADAS && adversário_corte_espadas == false) || (carta.getNaipe() == ESPADAS && parceiro_corte_espadas == true && parceiro_sem_trunfos == false))
                        carta_boa = true;
                }else{
                    // A trump Ás with the trump Sete and Rei also held and 6 or more trumps in
                    // hand is accepted, and Destrunfar is raised, so later leads start with a
                    // trump.
                    if(carta.getNaipe() == Trunfo && sete_trunfo == true && rei_trunfo == true && cartas_do_trunfo_na_mão > 5){
                        carta_boa = true;
                        Destrunfar = true;
                    }else{
                        // A side Ás is accepted once no trump remains outside this hand, whatever
                        // the suit counts.
                        if(carta.getNaipe() != Trunfo && trunfos_acabaram == true){
                            carta_boa = true;
                        }else{
                            // A trump Ás is accepted when 7 or more trumps are in hand.
                            if(carta.getNaipe() == Trunfo && cartas_do_trunfo_na_mão > 6){
                                carta_boa = true;
                            }else{
                                // Trump Ás late in play: fewer than 5 cards in hand, fewer than 3
                                // trumps held, fewer than 5 trumps out. A side Ás, Sete, Rei,
                                // Rainha or Valete must still be held.
                                if(carta.getNaipe() == Trunfo && tem_As == true && cartas_do_trunfo_saídas <5 && cartas_do_trunfo_na_mão < 3 && Mão.size() < 5 ||
                                        carta.getNaipe() == Trunfo && tem_Sete == true && cartas_do_trunfo_saídas <5 && cartas_do_trunfo_na_mão < 3 && Mão.size() < 5||
                                        carta.getNaipe() == Trunfo && tem_Rei == true && cartas_do_trunfo_saídas <5 && cartas_do_trunfo_na_mão < 3 && Mão.size() < 5||
                                        carta.getNaipe() == Trunfo && tem_Rainha == true && cartas_do_trunfo_saídas <5 && cartas_do_trunfo_na_mão < 3 && Mão.size() < 5||
                                        carta.getNaipe() == Trunfo && tem_Valete == true && cartas_do_trunfo_saídas <5 && cartas_do_trunfo_na_mão < 3 && Mão.size() < 5){
                                    carta_boa = true;
                                }else{
                                    // Trump Ás with fewer than 4 cards in hand while any of the
                                    // trump Sete, Rei, Rainha or Valete has not been seen out.
                                    if(carta.getNaipe() == Trunfo && (sete_saiu == false && Mão.size() < 4 || rei_saiu == false && Mão.size() < 4 || rainha_saiu == false && Mão.size() < 4 || valete_saiu == false && Mão.size() < 4)){
                                        carta_boa = true;
                                    }
                                }
                            }
                        }
                    }
                }
                break;
//####################################################################################################################
            case SETE:
                // A side Sete needs its suit's Ás out, fewer than 4 of the suit out and fewer than
                // 3 in hand, then the same cut test as the Ás. Example: a paus Sete with the paus
                // Ás out, 3 paus out, 2 in hand, and no opponent paus cut is accepted.
                if(cartas_saidas_do_naipe < 4 && cartas_do_naipe_na_mão < 3 && carta.getNaipe() != Trunfo && as_saiu == true){
                    if((carta.getNaipe() == CORACOES && adversário_corte_copas == false) || (carta.getNaipe() == CORACOES && parceiro_corte_copas == true && parceiro_sem_trunfos == false))
                        carta_boa = true;
                    if((carta.getNaipe() == OUROS && adversário_corte_ouros == false) || (carta.getNaipe() == OUROS && parceiro_corte_ouros == true && parceiro_sem_trunfos == false))
                        carta_boa = true;
                    if((carta.getNaipe() == PAUS && adversário_corte_paus == false) || (carta.getNaipe() == PAUS && parceiro_corte_paus == true && parceiro_sem_trunfos == false))
                        carta_boa = true;
                    if((carta.getNaipe() == ESPADAS && adversário_corte_espadas == false) || (carta.getNaipe() == ESPADAS && parceiro_corte_espadas == true && parceiro_sem_trunfos == false))
                        carta_boa = true;
                }else{
                    // A trump Sete with the trump Rei held, 5 or more trumps in hand and the trump
                    // Ás out is accepted, and Destrunfar is raised.
                    if(carta.getNaipe() == Trunfo && rei_trunfo == true && cartas_do_trunfo_na_mão > 4 && as_saiu == true){
                        carta_boa = true;
                        Destrunfar = true;
                    }else{
                        // A side Sete is accepted once trumps are exhausted and its suit's Ás is
                        // out.
                        if(carta.getNaipe() != Trunfo && trunfos_acabaram == true && as_saiu == true){
                            carta_boa = true;
                        }else{
                            // A trump Sete is accepted in a hand of one or two cards when the
                            // trump Ás is out.
                            if(carta.getNaipe() == Trunfo && Mão.size() < 3 && as_saiu == true){
                                carta_boa = true;
                            }else{
                                // Late-play test for a trump Sete, with the trump Ás out. It needs
                                // fewer than 5 cards in hand, fewer than 3 trumps held, fewer than
                                // 5 trumps out, and some side Ás, Sete, Rei, Rainha or Valete
                                // still held.
                                if(carta.getNaipe() == Trunfo && tem_As == true && as_saiu== true && cartas_do_trunfo_saídas <5 && cartas_do_trunfo_na_mão < 3 && Mão.size() < 5 ||
                                        carta.getNaipe() == Trunfo && tem_Sete == true && as_saiu== true && cartas_do_trunfo_saídas <5 && cartas_do_trunfo_na_mão < 3 && Mão.size() < 5||
                                        carta.getNaipe() == Trunfo && tem_Rei == true && as_saiu== true && cartas_do_trunfo_saídas <5 && cartas_do_trunfo_na_mão < 3 && Mão.size() < 5||
                                        carta.getNaipe() == Trunfo && tem_Rainha == true && as_saiu== true && cartas_do_trunfo_saídas <5 && cartas_do_trunfo_na_mão < 3 && Mão.size() < 5||
                                        carta.getNaipe() == Trunfo && tem_Valete == true && as_saiu== true && cartas_do_trunfo_saídas <5 && cartas_do_trunfo_na_mão < 3 && Mão.size() < 5){
                                    carta_boa = true;
                                }else{
                                    // A trump Sete is accepted in a hand of fewer than 4 cards
                                    // when the trump Ás is out and one of the trump Rei, Rainha or
                                    // Valete has not been seen out.
                                    if(carta.getNaipe() == Trunfo && as_saiu == true && (rei_saiu == false && Mão.size() < 4 || rainha_saiu == false && Mão.size() < 4 || valete_saiu == false && Mão.size() < 4)){
                                        carta_boa = true;
                                    }
                                }
                            }
                        }
                    }
                }
                break;
//####################################################################################################################
            case REI:
                // A side Rei needs its suit's Ás and Sete out, fewer than 4 of the suit out and
                // fewer than 5 in hand, then the cut test.
                if(cartas_saidas_do_naipe < 4 && cartas_do_naipe_na_mão < 5 && carta.getNaipe() != Trunfo && as_saiu == true && sete_saiu == true){
                    if((carta.getNaipe() == CORACOES && adversário_corte_copas == false) || (carta.getNaipe() == CORACOES && parceiro_corte_copas == true && parceiro_sem_trunfos == false))
                        carta_boa = true;
                    if((carta.getNaipe() == OUROS && adversário_corte_ouros == false) || (carta.getNaipe() == OUROS && parceiro_corte_ouros == true && parceiro_sem_trunfos == false))
                        carta_boa = true;
                    if((carta.getNaipe() == PAUS && adversário_corte_paus == false) || (carta.getNaipe() == PAUS && parceiro_corte_paus == true && parceiro_sem_trunfos == false))
                        carta_boa = true;
                    if((carta.getNaipe() == ESPADAS && adversário_corte_espadas == false) || (carta.getNaipe() == ESPADAS && parceiro_corte_espadas == true && parceiro_sem_trunfos == false))
                        carta_boa = true;
                }else{
                    // A trump Rei with 5 or more trumps held and the trump Ás and Sete out is
                    // accepted. Unlike the Ás and Sete cases, this does not raise Destrunfar.
                    if(carta.getNaipe() == Trunfo && cartas_do_trunfo_na_mão > 4 && as_saiu == true && sete_saiu == true){
                        carta_boa = true;
                    }else{
                        if(carta.getNaipe() != Trunfo && trunfos_acabaram == true && as_saiu == true && sete_saiu == true){
                            carta_boa = true;
                        }else{
                            if(carta.getNaipe() == Trunfo && Mão.size() < 3 && as_saiu == true && sete_saiu == true){
                                carta_boa = true;
                            }else{
                                // Late-play test for a trump Rei with the trump Ás and Sete out.
                                // It needs fewer than 5 cards in hand, fewer than 3 trumps held,
                                // fewer than 5 trumps out, and some side honor still held.
                                if(carta.getNaipe() == Trunfo && tem_As == true && as_saiu== true && sete_saiu== true && cartas_do_trunfo_saídas <5 && cartas_do_trunfo_na_mão < 3 && Mão.size() < 5 ||
                                        carta.getNaipe() == Trunfo && tem_Sete == true && as_saiu== true && sete_saiu== true && cartas_do_trunfo_saídas <5 && cartas_do_trunfo_na_mão < 3 && Mão.size() < 5||
                                        carta.getNaipe() == Trunfo && tem_Rei == true && as_saiu== true && sete_saiu== true && cartas_do_trunfo_saídas <5 && cartas_do_trunfo_na_mão < 3 && Mão.size() < 5||
                                        carta.getNaipe() == Trunfo && tem_Rainha == true && as_saiu== true && sete_saiu== true && cartas_do_trunfo_saídas <5 && cartas_do_trunfo_na_mão < 3 && Mão.size() < 5||
                                        carta.getNaipe() == Trunfo && tem_Valete == true && as_saiu== true && sete_saiu== true && cartas_do_trunfo_saídas <5 && cartas_do_trunfo_na_mão < 3 && Mão.size() < 5){
                                    carta_boa = true;
                                }else{
                                    // A trump Rei is accepted in a hand of fewer than 4 cards when
                                    // the trump Ás and Sete are out and the trump Rainha or Valete
                                    // has not been seen out.
                                    if(carta.getNaipe() == Trunfo && as_saiu == true && sete_saiu == true && (rainha_saiu == false && Mão.size() < 4 || valete_saiu == false && Mão.size() < 4)){
                                        carta_boa = true;
                                    }
                                }
                            }
                        }
                    }
                }
                break;
//####################################################################################################################
            case RAINHA: // mais apetecida
                // A side Rainha needs the Ás, Sete and Rei of its suit out plus the count limits.
                // The cut test result is then copied into carta_boa through corte_favoravel.
                if(cartas_saidas_do_naipe < 4 && cartas_do_naipe_na_mão < 5 && carta.getNaipe() != Trunfo && as_saiu == true && sete_saiu == true && rei_saiu == true){
                    //poucas cartas no total do naipe, pouco no jogador, ás 7 e rei saíram porque teria que matar todos confirmados
                    Boolean corte_favoravel = false;
                    if((carta.getNaipe() == CORACOES && adversário_corte_copas == false) || (carta.getNaipe() == CORACOES && parceiro_corte_copas == true && parceiro_sem_trunfos == false))
                        corte_favoravel = true;
                    if((carta.getNaipe() == OUROS && adversário_corte_ouros == false) || (carta.getNaipe() == OUROS && parceiro_corte_ouros == true && parceiro_sem_trunfos == false))
                        corte_favoravel = true;
                    if((carta.getNaipe() == PAUS && adversário_corte_paus == false) || (carta.getNaipe() == PAUS && parceiro_corte_paus == true && parceiro_sem_trunfos == false))
                        corte_favoravel = true;
                    if((carta.getNaipe() == ESPADAS && adversário_corte_espadas == false) || (carta.getNaipe() == ESPADAS && parceiro_corte_espadas == true && parceiro_sem_trunfos == false))
                        corte_favoravel = true;
                    carta_boa = corte_favoravel;
                }else{
                    // A trump Rainha with 4 or more trumps held and the trump Ás, Sete and Rei out
                    // is accepted.
                    if(carta.getNaipe() == Trunfo && cartas_do_trunfo_na_mão > 3 && as_saiu== true && sete_saiu== true && rei_saiu == true){
                        carta_boa = true;
                    }else{
                        if (carta.getNaipe() != Trunfo && trunfos_acabaram == true && as_saiu == true && sete_saiu == true && rei_saiu == true){
                            carta_boa = true;
                        }else{
                            if(carta.getNaipe() == Trunfo && Mão.size() < 3 && as_saiu== true && sete_saiu== true && rei_saiu == true){
                                carta_boa = true;
                            }else{
                                // Late-play test for a trump Rainha with the three higher trumps
                                // out. It needs fewer than 5 cards in hand, fewer than 3 trumps
                                // held, fewer than 5 trumps out, and a side honor held.
                                if(carta.getNaipe() == Trunfo && tem_As == true && as_saiu== true && sete_saiu== true && rei_saiu == true && cartas_do_trunfo_saídas <5 && cartas_do_trunfo_na_mão < 3 && Mão.size() < 5 ||
                                        carta.getNaipe() == Trunfo && tem_Sete == true && as_saiu== true && sete_saiu== true && rei_saiu == true && cartas_do_trunfo_saídas <5 && cartas_do_trunfo_na_mão < 3 && Mão.size() < 5||
                                        carta.getNaipe() == Trunfo && tem_Rei == true && as_saiu== true && sete_saiu== true && rei_saiu == true && cartas_do_trunfo_saídas <5 && cartas_do_trunfo_na_mão < 3 && Mão.size() < 5||
                                        carta.getNaipe() == Trunfo && tem_Rainha == true && as_saiu== true && sete_saiu== true && rei_saiu == true && cartas_do_trunfo_saídas <5 && cartas_do_trunfo_na_mão < 3 && Mão.size() < 5||
                                        carta.getNaipe() == Trunfo && tem_Valete == true && as_saiu== true && sete_saiu== true && rei_saiu == true && cartas_do_trunfo_saídas <5 && cartas_do_trunfo_na_mão < 3 && Mão.size() < 5){
                                    carta_boa = true;
                                }else{
                                    // A trump Rainha is accepted in a hand of fewer than 4 cards
                                    // when the trump Ás, Sete and Rei are out and the trump Valete
                                    // has not been seen out.
                                    if(carta.getNaipe() == Trunfo && as_saiu == true && sete_saiu == true && rei_saiu == true && valete_saiu == false && Mão.size() < 4){
                                        carta_boa = true;
                                    }
                                }
                            }
                        }
                    }
                }
                break;
//####################################################################################################################
            case VALETE: // só jogo se a rainha já tiver saído
                // A side Valete needs the Ás, Sete, Rei and Rainha of its suit out.
                if(cartas_saidas_do_naipe < 4 && cartas_do_naipe_na_mão < 5 && carta.getNaipe() != Trunfo && as_saiu == true && sete_saiu == true && rei_saiu == true && rainha_saiu == true){
                    if((carta.getNaipe() == CORACOES && adversário_corte_copas == false) || (carta.getNaipe() == CORACOES && parceiro_corte_copas == true && parceiro_sem_trunfos == false))
                        carta_boa = true;
                    if((carta.getNaipe() == OUROS && adversário_corte_ouros == false) || (carta.getNaipe() == OUROS && parceiro_corte_ouros == true && parceiro_sem_trunfos == false))
                        carta_boa = true;
                    if((carta.getNaipe() == PAUS && adversário_corte_paus == false) || (carta.getNaipe() == PAUS && parceiro_corte_paus == true && parceiro_sem_trunfos == false))
                        carta_boa = true;
                    if((carta.getNaipe() == ESPADAS && adversário_corte_espadas == false) || (carta.getNaipe() == ESPADAS && parceiro_corte_espadas == true && parceiro_sem_trunfos == false))
                        carta_boa = true;
                }else{
                    // A trump Valete with 3 or more trumps held and the trump Ás, Sete, Rei and
                    // Rainha all out is accepted.
                    if(carta.getNaipe() == Trunfo && cartas_do_trunfo_na_mão > 2 && as_saiu== true && sete_saiu== true && rei_saiu == true && rainha_saiu == true){
                        carta_boa = true;
                    }else{
                        if (carta.getNaipe() != Trunfo && trunfos_acabaram == true && as_saiu == true && sete_saiu == true && rei_saiu == true && rainha_saiu == true){
                            carta_boa = true;
                        }else{
                            if(carta.getNaipe() == Trunfo && Mão.size() < 3 && as_saiu== true && sete_saiu== true && rei_saiu == true && rainha_saiu == true){
                                carta_boa = true;
                            }else{
                                // Late-play test for a trump Valete with the trump Ás, Sete and
                                // Rainha out. This is the last test of the chain, so a failure
                                // here leaves carta_boa false.
                                if(carta.getNaipe() == Trunfo && tem_As == true && as_saiu== true && sete_saiu== true && rainha_saiu == true && cartas_do_trunfo_saídas <5 && cartas_do_trunfo_na_mão < 3 && Mão.size() < 5 ||
                                        carta.getNaipe() == Trunfo && tem_Sete == true && as_saiu== true && sete_saiu== true && rainha_saiu == true && cartas_do_trunfo_saídas <5 && cartas_do_trunfo_na_mão < 3 && Mão.size() < 5||
                                        carta.getNaipe() == Trunfo && tem_Rei == true && as_saiu== true && sete_saiu== true && rainha_saiu == true && cartas_do_trunfo_saídas <5 && cartas_do_trunfo_na_mão < 3 && Mão.size() < 5||
                                        carta.getNaipe() == Trunfo && tem_Rainha == true && as_saiu== true && sete_saiu== true && rainha_saiu == true && cartas_do_trunfo_saídas <5 && cartas_do_trunfo_na_mão < 3 && Mão.size() < 5||
                                        carta.getNaipe() == Trunfo && tem_Valete == true && as_saiu== true && sete_saiu== true && rainha_saiu == true && cartas_do_trunfo_saídas <5 && cartas_do_trunfo_na_mão < 3 && Mão.size() < 5){
                                    carta_boa = true;
                                }
                            }
                        }
                    }
                }
                break;
//####################################################################################################################
            case DOIS:
                // A card coded 1 to 5 is led only into a suit the partner is flagged as cutting,
                // while one of that suit's Ás, Sete, Rei or Rainha has not been seen out.
                switch (carta.getNaipe()){
                    case CORACOES:
                        if(parceiro_corte_copas == true && (as_saiu == false || sete_saiu == false || rei_saiu == false || rainha_saiu == false))
                            carta_boa = true;
                        break;
                    case PAUS:
                        if(parceiro_corte_paus == true && (as_saiu == false || sete_saiu == false || rei_saiu == false || rainha_saiu == false))
                            carta_boa = true;
                        break;
                    case OUROS:
                        if(parceiro_corte_ouros == true && (as_saiu == false || sete_saiu == false || rei_saiu == false || rainha_saiu == false))
                            carta_boa = true;
                        break;
                    case ESPADAS:
                        if(parceiro_corte_espadas == true && (as_saiu == false || sete_saiu == false || rei_saiu == false || rainha_saiu == false))
                            carta_boa = true;
                        break;
                }
                break;
//####################################################################################################################
            case TRES:
                // Same partner-cut test as the Dois case; the Quatro, Cinco and Seis cases below
                // repeat it too.
                switch (carta.getNaipe()){
                    case CORACOES:
                        if(parceiro_corte_copas == true && (as_saiu == false || sete_saiu == false || rei_saiu == false || rainha_saiu == false))
                            carta_boa = true;
                        break;
                    case PAUS:
                        if(parceiro_corte_paus == true && (as_saiu == false || sete_saiu == false || rei_saiu == false || rainha_saiu == false))
                            carta_boa = true;
                        break;
                    case OUROS:
                        if(parceiro_corte_ouros == true && (as_saiu == false || sete_saiu == false || rei_saiu == false || rainha_saiu == false))
                            carta_boa = true;
                        break;
                    case ESPADAS:
                        if(parceiro_corte_espadas == true && (as_saiu == false || sete_saiu == false || rei_saiu == false || rainha_saiu == false))
                            carta_boa = true;
                        break;
                }
                break;
//####################################################################################################################
            case QUATRO:
                switch (carta.getNaipe()){
                    case CORACOES:
                        if(parceiro_corte_copas == true && (as_saiu == false || sete_saiu == false || rei_saiu == false || rainha_saiu == false))
                            carta_boa = true;
                        break;
                    case PAUS:
                        if(parceiro_corte_paus == true && (as_saiu == false || sete_saiu == false || rei_saiu == false || rainha_saiu == false))
                            carta_boa = true;
                        break;
                    case OUROS:
                        if(parceiro_corte_ouros == true && (as_saiu == false || sete_saiu == false || rei_saiu == false || rainha_saiu == false))
                            carta_boa = true;
                        break;
                    case ESPADAS:
                        if(parceiro_corte_espadas == true && (as_saiu == false || sete_saiu == false || rei_saiu == false || rainha_saiu == false))
                            carta_boa = true;
                        break;
                }
                break;
//####################################################################################################################
            case CINCO:
                switch (carta.getNaipe()){
                    case CORACOES:
                        if(parceiro_corte_copas == true && (as_saiu == false || sete_saiu == false || rei_saiu == false || rainha_saiu == false))
                            carta_boa = true;
                        break;
                    case PAUS:
                        if(parceiro_corte_paus == true && (as_saiu == false || sete_saiu == false || rei_saiu == false || rainha_saiu == false))
                            carta_boa = true;
                        break;
                    case OUROS:
                        if(parceiro_corte_ouros == true && (as_saiu == false || sete_saiu == false || rei_saiu == false || rainha_saiu == false))
                            carta_boa = true;
                        break;
                    case ESPADAS:
                        if(parceiro_corte_espadas == true && (as_saiu == false || sete_saiu == false || rei_saiu == false || rainha_saiu == false))
                            carta_boa = true;
                        break;
                }
                break;
//####################################################################################################################
            case SEIS:
                switch (carta.getNaipe()){
                    case CORACOES:
                        if(parceiro_corte_copas == true && (as_saiu == false || sete_saiu == false || rei_saiu == false || rainha_saiu == false))
                            carta_boa = true;
                        break;
                    case PAUS:
                        if(parceiro_corte_paus == true && (as_saiu == false || sete_saiu == false || rei_saiu == false || rainha_saiu == false))
                            carta_boa = true;
                        break;
                    case OUROS:
                        if(parceiro_corte_ouros == true && (as_saiu == false || sete_saiu == false || rei_saiu == false || rainha_saiu == false))
                            carta_boa = true;
                        break;
                    case ESPADAS:
                        if(parceiro_corte_espadas == true && (as_saiu == false || sete_saiu == false || rei_saiu == false || rainha_saiu == false))
                            carta_boa = true;
                        break;
                }
                break;
        }
        // Returns false for a code outside the switch cases, and for any card whose chain found no
        // passing branch.
        return carta_boa;
    }

    /**
     * Judges whether a led-suit card is a good answer to the current trick, and must run after
     * jogada has set Esta_Jogada and Possiveis for that trick. It first decides, as jogada does,
     * whether the team's winning card is sure. It then applies rank-specific tests. Low cards pass
     * when they are the last entry of Possiveis or the partner test holds. Honors pass on a sure
     * team win, when they outrank the winning card within the limits, or through trump conditions.
     */
    public boolean interrogar_carta_resposta_possiveis(Carta carta, List<Carta> cartas_saidas, List<Carta> cartas_jogadas){    // avaliar se uma carta possível é boa resposta à baza atual
        // The winning slot and its card, looked up the same way as in jogada.
        int decisao_temp = Esta_Jogada.decisao_jogada();
        Carta carta_maior = cartas_jogadas.get(decisao_temp);
        Boolean carta_boa = Boolean.FALSE; // caso a carta seja boa, altera isto

        int cartas_do_naipe_na_mão = 0;
        int naipe_carta = carta.getNaipe(); // tipo de naipe a sair da mão para a baia

        Boolean as_saiu = false;
        Boolean sete_saiu = false;
        Boolean rei_saiu = false;
        Boolean rainha_saiu = false;
        Boolean valete_saiu = false;

        int cartas_saidas_do_naipe = 0;

        Boolean as_saiu_de_jogo = false;    // se estas = true, então o parceiro não as tem.
        Boolean sete_saiu_de_jogo = false;
        Boolean rei_saiu_de_jogo = false;
        Boolean rainha_saiu_de_jogo = false;

        Boolean nossa_de_certeza = false;

        Boolean nossa = false; // verificar se a equipa tem a jogar as cartas

        Boolean tem_As = false;
        Boolean tem_Sete = false;
        Boolean tem_Rei = false;
        Boolean tem_Rainha = false;

        int null_jogadas = 0;

        Boolean trunfos_acabaram = false;
        int trunfos_saídos = 0;
        int trunfos_na_mão = 0;
        int i;
        // Counts carta's suit and the trumps in hand. Here the tem_* flags mark trump honors held,
        // unlike interrogar_carta_nova, where they mark side-suit honors.
        for(i = 0; i < Mão.size(); i++) {
            if(Mão.get(i).getNaipe() ==  naipe_carta){ // para verificar quantas cartas do naipe certo ficaram na mão do jogador
                cartas_do_naipe_na_mão++;
            }
            if(Mão.get(i).getNaipe() ==  Trunfo){
                trunfos_na_mão++;
            }
            if(Mão.get(i).getNaipe() == Trunfo && Mão.get(i).get_Tipo_Carta() == AS)
                tem_As = true;
            if(Mão.get(i).getNaipe() == Trunfo && Mão.get(i).get_Tipo_Carta() == SETE)
                tem_Sete = true;
            if(Mão.get(i).getNaipe() == Trunfo && Mão.get(i).get_Tipo_Carta() == REI)
                tem_Rei = true;
            if(Mão.get(i).getNaipe() == Trunfo && Mão.get(i).get_Tipo_Carta() == RAINHA)
                tem_Rainha = true;
        }
// 4 variáveis para verificação se não sobrou nada que possa ganhar este trunfo na mão do adversário/parceiro
        boolean as_trunfo_saiu_de_jogo = false;
        boolean sete_trunfo_saiu_de_jogo = false;
        boolean rei_trunfo_saiu_de_jogo = false;
        boolean rainha_trunfo_saiu_de_jogo = false;
        // Trump honors out of play, plus the trump count that feeds trunfos_acabaram.
        for(i = 0; i < cartas_saidas.size(); i++)
            if(cartas_saidas.get(i).getNaipe() ==  Trunfo) { // para verificar quantos trunfos saíram no total
                trunfos_saídos++;
                if(cartas_saidas.get(i).get_Tipo_Carta() == AS)
                    as_trunfo_saiu_de_jogo = true;
                if(cartas_saidas.get(i).get_Tipo_Carta() == SETE)
                    sete_trunfo_saiu_de_jogo = true;
                if(cartas_saidas.get(i).get_Tipo_Carta() == REI)
                    rei_trunfo_saiu_de_jogo = true;
                if(cartas_saidas.get(i).get_Tipo_Carta() == RAINHA)
                    rainha_trunfo_saiu_de_jogo = true;
            }

        // The *_de_jogo flags mark honors of carta's suit that are already out of play, and they
        // drive both the sure-win table and the side-card tests.
        for(i = 0; i < cartas_saidas.size(); i++)
            if(cartas_saidas.get(i).getNaipe() == naipe_carta){ // para verificar quantas cartas do naipe certo saíram no total
                cartas_saidas_do_naipe++;
                if(cartas_saidas.get(i).get_Tipo_Carta() == AS)
                    as_saiu_de_jogo = true;
                if(cartas_saidas.get(i).get_Tipo_Carta() == SETE)
                    sete_saiu_de_jogo = true;
                if(cartas_saidas.get(i).get_Tipo_Carta() == REI)
                    rei_saiu_de_jogo = true;
                if(cartas_saidas.get(i).get_Tipo_Carta() == RAINHA)
                    rainha_saiu_de_jogo = true;
            }

        // The plain *_saiu flags mark honors of carta's suit lying in the current trick, not those
        // out of play. The trump tests below depend on this difference.
        for(i = 0; i < cartas_jogadas.size(); i++) // ver quais cartas do naipe foram jogadas até ao momento
        if(cartas_jogadas.get(i) != null)
          if(cartas_jogadas.get(i).getNaipe() == naipe_carta)
            {
                if (cartas_jogadas.get(i).get_Tipo_Carta() == AS)
                    as_saiu = true;
                if (cartas_jogadas.get(i).get_Tipo_Carta() == SETE)
                    sete_saiu = true;
                if (cartas_jogadas.get(i).get_Tipo_Carta() == REI)
                    rei_saiu = true;
                if (cartas_jogadas.get(i).get_Tipo_Carta() == VALETE)
                    valete_saiu = true;
                if (cartas_jogadas.get(i).get_Tipo_Carta() == RAINHA)
                    rainha_saiu = true;
        }

        // Same ten-code test as in jogada, for example 5 trumps out and 5 in hand.
        if(trunfos_saídos == 10 || trunfos_saídos+trunfos_na_mão == 10)
            trunfos_acabaram = true;

        // Same team test as in jogada: slot 0 counts for vos false, and slots 1 and 3 count for
        // vos true.
        if(vos == false && decisao_temp == 0){
            nossa = true;
        }
        if(vos == true  && (decisao_temp == 1 || decisao_temp == 3)){
            nossa = true;
        }

        for(i = 0; i < cartas_jogadas.size(); i++)
            if(cartas_jogadas.get(i) == null)
                null_jogadas++;
    // Mirrors jogada's own-team sure-win test, with mesmo_naipe counted again for the led suit.
    mesmo_naipe = cartas_saidas_do_naipe;
    // Only the team side can be sure. While the opponents hold the trick, nossa_de_certeza stays
    // false, and the honor cases go straight to their other tests.
    if(nossa == true) {
        if (null_jogadas == 1)
            nossa_de_certeza = true;
        else {
            // Same sure-win table as in jogada. Here the honor flags and mesmo_naipe both describe
            // carta's suit, which is the led suit whenever carta comes from Possiveis.
            switch (carta_maior.get_Tipo_Carta()) {
                case RAINHA:
                    if (carta_maior.getNaipe() != Trunfo) {
                        switch (carta_maior.getNaipe()) {
                            case CORACOES:
                                if ((as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo && adversário_corte_copas == false && mesmo_naipe < 6) || as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo && trunfos_acabaram)
                                    nossa_de_certeza = true;
                                break;
                            case PAUS:
                                if ((as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo && adversário_corte_paus == false && mesmo_naipe < 6) || as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo && trunfos_acabaram)
                                    nossa_de_certeza = true;
                                break;
                            case OUROS:
                                if ((as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo && adversário_corte_ouros == false && mesmo_naipe < 6) || as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo && trunfos_acabaram)
                                    nossa_de_certeza = true;
                                break;
                            case ESPADAS:
                                if ((as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo && adversário_corte_espadas == false && mesmo_naipe < 6) || as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo && trunfos_acabaram)
                                    nossa_de_certeza = true;
                                break;
                        }
                    } else {
                        if ((as_trunfo_saiu_de_jogo && sete_trunfo_saiu_de_jogo && rei_trunfo_saiu_de_jogo || tem_As && tem_Sete && tem_Rei))
                            nossa_de_certeza = true;
                    }
                    break;
                case VALETE:
                    if (carta_maior.getNaipe() != Trunfo) {
                        // se o Rei,7, Ás e Rainha tiverem saído
                        switch (carta_maior.getNaipe()) {
                            case CORACOES:
                                if ((as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo && rainha_saiu_de_jogo && adversário_corte_copas == false && mesmo_naipe < 6) || as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo && rainha_saiu_de_jogo && trunfos_acabaram)
                                    nossa_de_certeza = true;
                                break;
                            case PAUS:
                                if ((as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo && rainha_saiu_de_jogo && adversário_corte_paus == false && mesmo_naipe < 6) || as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo && rainha_saiu_de_jogo && trunfos_acabaram)
                                    nossa_de_certeza = true;
                                break;
                            case OUROS:
                                if ((as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo && rainha_saiu_de_jogo && adversário_corte_ouros == false && mesmo_naipe < 6) || as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo && rainha_saiu_de_jogo && trunfos_acabaram)
                                    nossa_de_certeza = true;
                                break;
                            case ESPADAS:
                                if ((as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo && rainha_saiu_de_jogo && adversário_corte_espadas == false && mesmo_naipe < 6) || as_saiu_de_jogo && sete_saiu_de_jogo && rei_saiu_de_jogo && rainha_saiu_de_jogo && trunfos_acabaram)
                                    nossa_de_certeza = true;
                                break;
                        }
                    } else {
                        if ((as_trunfo_saiu_de_jogo && sete_trunfo_saiu_de_jogo && rei_trunfo_saiu_de_jogo && rainha_trunfo_saiu_de_jogo || tem_As && tem_Sete && tem_Rei && tem_Rainha))
                            nossa_de_certeza = true;
                    }
                    break;
                case REI:
                    if (carta_maior.getNaipe() != Trunfo) {
                    // o ás e o 7 já saíram do jogo?
                        switch (carta_maior.getNaipe()) {
                            case CORACOES:
                                if ((as_saiu_de_jogo && sete_saiu_de_jogo && adversário_corte_copas == false && mesmo_naipe < 6) || as_saiu_de_jogo && sete_saiu_de_jogo && trunfos_acabaram)
                                    nossa_de_certeza = true;
                                break;
                            case PAUS:
                                if ((as_saiu_de_jogo && sete_saiu_de_jogo && adversário_corte_paus == false && mesmo_naipe < 6) || as_saiu_de_jogo && sete_saiu_de_jogo && trunfos_acabaram)
                                    nossa_de_certeza = true;
                                break;
                            case OUROS:
                                if ((as_saiu_de_jogo && sete_saiu_de_jogo && adversário_corte_ouros == false && mesmo_naipe < 6) || as_saiu_de_jogo && sete_saiu_de_jogo && trunfos_acabaram)
                                    nossa_de_certeza = true;
                                break;
                            case ESPADAS:
                                if ((as_saiu_de_jogo && sete_saiu_de_jogo && adversário_corte_espadas == false && mesmo_naipe < 6) || as_saiu_de_jogo && sete_saiu_de_jogo && trunfos_acabaram)
                                    nossa_de_certeza = true;
                                break;
                        }
                    } else {
                        if ((as_trunfo_saiu_de_jogo && sete_trunfo_saiu_de_jogo || tem_As && tem_Sete))
                            nossa_de_certeza = true;
                    }
                    break;
                case SETE:
                    if (carta_maior.getNaipe() != Trunfo) {
                        switch (carta_maior.getNaipe()) {
                            case CORACOES:
                            // o ás já saiu do jogo?
                                if ((as_saiu_de_jogo && adversário_corte_copas == false && mesmo_naipe < 6) || as_saiu_de_jogo && trunfos_acabaram)
                                    nossa_de_certeza = true;
                                break;
                            case PAUS:
                                if ((as_saiu_de_jogo && adversário_corte_paus == false && mesmo_naipe < 6) || as_saiu_de_jogo && trunfos_acabaram)
                                    nossa_de_certeza = true;
                                break;
                            case OUROS:
                                if ((as_saiu_de_jogo && adversário_corte_ouros == false && mesmo_naipe < 6) || as_saiu_de_jogo && trunfos_acabaram)
                                    nossa_de_certeza = true;
                                break;
                            case ESPADAS:
                                if ((as_saiu_de_jogo && adversário_corte_espadas == false && mesmo_naipe < 6) || as_saiu_de_jogo && trunfos_acabaram)
                                    nossa_de_certeza = true;
                                break;
                        }
                    } else {
                        if (as_trunfo_saiu_de_jogo || tem_As)
                            nossa_de_certeza = true;
                    }
                    break;
                case AS:
                    if (carta_maior.getNaipe() != Trunfo) {
                        switch (carta_maior.getNaipe()) {
                            case CORACOES:
                            // o adversário cortou no naipe atual?
                                if ((adversário_corte_copas == false && mesmo_naipe < 6) || trunfos_acabaram == true)
                                    nossa_de_certeza = true;
                                break;
                            case PAUS:
                                if ((adversário_corte_paus == false && mesmo_naipe < 6) || trunfos_acabaram == true)
                                    nossa_de_certeza = true;
                                break;
                            case OUROS:
                                if ((adversário_corte_ouros == false && mesmo_naipe < 6) || trunfos_acabaram == true)
                                    nossa_de_certeza = true;
                                break;
                            case ESPADAS:
                                if ((adversário_corte_espadas == false && mesmo_naipe < 6) || trunfos_acabaram == true)
                                    nossa_de_certeza = true;
                                break;
                        }
                    } else {
                        nossa_de_certeza = true;
                    }
                    break;
                case DOIS:
                    break;
                case TRES:
                    break;
                case QUATRO:
                    break;
                case CINCO:
                    break;
                case SEIS:
                    break;
            }
        }
    }

//####################################################################################################################
        switch (carta.get_Tipo_Carta()){
            case DOIS:
            // Possiveis is sorted, so this holds when carta is the highest card of the led suit
            // in hand. The break leaves the outer switch.
            if(Possiveis.lastIndexOf(carta) == Possiveis.size()-1){
                carta_boa = true;
                break;
            }
                // Otherwise a low card passes when the partner flag for its suit is set and one of
                // that suit's Ás, Sete, Rei or Rainha has not left play. The test reads the
                // out-of-play flags, not the cards in the current trick.
                switch (carta.getNaipe()){
                    case CORACOES:
                        if(parceiro_corte_copas == true && (as_saiu_de_jogo == false || sete_saiu_de_jogo == false || rei_saiu_de_jogo == false || rainha_saiu_de_jogo == false))
                            carta_boa = true;
                        break;
                    case PAUS:
                        if(parceiro_corte_paus == true && (as_saiu_de_jogo == false || sete_saiu_de_jogo == false || rei_saiu_de_jogo == false || rainha_saiu_de_jogo == false))
                            carta_boa = true;
                        break;
                    case OUROS:
                        if(parceiro_corte_ouros == true && (as_saiu_de_jogo == false || sete_saiu_de_jogo == false || rei_saiu_de_jogo == false || rainha_saiu_de_jogo == false))
                            carta_boa = true;
                        break;
                    case ESPADAS:
                        if(parceiro_corte_espadas == true && (as_saiu_de_jogo == false || sete_saiu_de_jogo == false || rei_saiu_de_jogo == false || rainha_saiu_de_jogo == false))
                            carta_boa = true;
                        break;
                }
                break;
//####################################################################################################################
            case TRES:
            // Same last-entry and partner tests as the Dois case; the Quatro, Cinco and Seis cases
            // repeat them.
            if(Possiveis.lastIndexOf(carta) == Possiveis.size()-1){
                carta_boa = true;
                break;
            }
                switch (carta.getNaipe()){
                    case CORACOES:
                        if(parceiro_corte_copas == true && (as_saiu_de_jogo == false || sete_saiu_de_jogo == false || rei_saiu_de_jogo == false || rainha_saiu_de_jogo == false))
                            carta_boa = true;
                        break;
                    case PAUS:
                        if(parceiro_corte_paus == true && (as_saiu_de_jogo == false || sete_saiu_de_jogo == false || rei_saiu_de_jogo == false || rainha_saiu_de_jogo == false))
                            carta_boa = true;
                        break;
                    case OUROS:
                        if(parceiro_corte_ouros == true && (as_saiu_de_jogo == false || sete_saiu_de_jogo == false || rei_saiu_de_jogo == false || rainha_saiu_de_jogo == false))
                            carta_boa = true;
                        break;
                    case ESPADAS:
                        if(parceiro_corte_espadas == true && (as_saiu_de_jogo == false || sete_saiu_de_jogo == false || rei_saiu_de_jogo == false || rainha_saiu_de_jogo == false))
                            carta_boa = true;
                        break;
                    }
                break;
//####################################################################################################################
            case QUATRO:
            if(Possiveis.lastIndexOf(carta) == Possiveis.size()-1){
                carta_boa = true;
                break;
            }
                switch (carta.getNaipe()){
                    case CORACOES:
                        if(parceiro_corte_copas == true && (as_saiu_de_jogo == false || sete_saiu_de_jogo == false || rei_saiu_de_jogo == false || rainha_saiu_de_jogo == false))
                            carta_boa = true;
                        break;
                    case PAUS:
                        if(parceiro_corte_paus == true && (as_saiu_de_jogo == false || sete_saiu_de_jogo == false || rei_saiu_de_jogo == false || rainha_saiu_de_jogo == false))
                            carta_boa = true;
                        break;
                    case OUROS:
                        if(parceiro_corte_ouros == true && (as_saiu_de_jogo == false || sete_saiu_de_jogo == false || rei_saiu_de_jogo == false || rainha_saiu_de_jogo == false))
                            carta_boa = true;
                        break;
                    case ESPADAS:
                        if(parceiro_corte_espadas == true && (as_saiu_de_jogo == false || sete_saiu_de_jogo == false || rei_saiu_de_jogo == false || rainha_saiu_de_jogo == false))
                            carta_boa = true;
                        break;
                }
                break;
//####################################################################################################################
            case CINCO:
            if(Possiveis.lastIndexOf(carta) == Possiveis.size()-1){
                carta_boa = true;
                break;
            }
                switch (carta.getNaipe()){
                    case CORACOES:
                        if(parceiro_corte_copas == true && (as_saiu_de_jogo == false || sete_saiu_de_jogo == false || rei_saiu_de_jogo == false || rainha_saiu_de_jogo == false))
                            carta_boa = true;
                        break;
                    case PAUS:
                        if(parceiro_corte_paus == true && (as_saiu_de_jogo == false || sete_saiu_de_jogo == false || rei_saiu_de_jogo == false || rainha_saiu_de_jogo == false))
                            carta_boa = true;
                        break;
                    case OUROS:
                        if(parceiro_corte_ouros == true && (as_saiu_de_jogo == false || sete_saiu_de_jogo == false || rei_saiu_de_jogo == false || rainha_saiu_de_jogo == false))
                            carta_boa = true;
                        break;
                    case ESPADAS:
                        if(parceiro_corte_espadas == true && (as_saiu_de_jogo == false || sete_saiu_de_jogo == false || rei_saiu_de_jogo == false || rainha_saiu_de_jogo == false))
                            carta_boa = true;
                        break;
                }
                break;
//####################################################################################################################
            case SEIS:
            if(Possiveis.lastIndexOf(carta) == Possiveis.size()-1){
                carta_boa = true;
                break;
            }
                switch (carta.getNaipe()){
                    case CORACOES:
                        if(parceiro_corte_copas == true && (as_saiu_de_jogo == false || sete_saiu_de_jogo == false || rei_saiu_de_jogo == false || rainha_saiu_de_jogo == false))
                            carta_boa = true;
                        break;
                    case PAUS:
                        if(parceiro_corte_paus == true && (as_saiu_de_jogo == false || sete_saiu_de_jogo == false || rei_saiu_de_jogo == false || rainha_saiu_de_jogo == false))
                            carta_boa = true;
                        break;
                    case OUROS:
                        if(parceiro_corte_ouros == true && (as_saiu_de_jogo == false || sete_saiu_de_jogo == false || rei_saiu_de_jogo == false || rainha_saiu_de_jogo == false))
                            carta_boa = true;
                        break;
                    case ESPADAS:
                        if(parceiro_corte_espadas == true && (as_saiu_de_jogo == false || sete_saiu_de_jogo == false || rei_saiu_de_jogo == false || rainha_saiu_de_jogo == false))
                            carta_boa = true;
                        break;
                }
                break;
//####################################################################################################################
            case RAINHA:// mais apetecida
                // On a sure team win, a side Rainha is accepted with no further test; the break
                // leaves the outer switch.
                if(nossa_de_certeza == true && carta.getNaipe() != Trunfo){
                    carta_boa = true;
                    break;
                }else{
                    // A Rainha over a side winning card by code, with its suit fresh and the Ás,
                    // Sete and Rei out of play. Code 6 beats only codes 1 to 5. The partner route
                    // also needs more than two empty slots. Example: a winning Quatro (3), 2 of
                    // the suit out, those honors out, and no opponent cut flag: accepted.
                    if(carta.get_Tipo_Carta() > cartas_jogadas.get(decisao_temp).get_Tipo_Carta() && cartas_jogadas.get(decisao_temp).getNaipe() != Trunfo &&
                            cartas_saidas_do_naipe < 4 && cartas_do_naipe_na_mão < 5 && as_saiu_de_jogo == true && sete_saiu_de_jogo == true && rei_saiu_de_jogo == true){
                                //poucas cartas no total do naipe, pouco no jogador, ás 7 e rei saíram porque teria que matar todos confirmados
                            if((carta.getNaipe() == CORACOES && adversário_corte_copas == false) || (carta.getNaipe() == CORACOES && parceiro_corte_copas == true && parceiro_sem_trunfos == false && null_jogadas > 2))
                                carta_boa = true;
                            if((carta.getNaipe() == OUROS && adversário_corte_ouros == false) || (carta.getNaipe() == OUROS && parceiro_corte_ouros == true && parceiro_sem_trunfos == false && null_jogadas > 2))
                                carta_boa = true;
                            if((carta.getNaipe() == PAUS && adversário_corte_paus == false) || (carta.getNaipe() == PAUS && parceiro_corte_paus == true && parceiro_sem_trunfos == false && null_jogadas > 2))
                                carta_boa = true;
                            if((carta.getNaipe() == ESPADAS && adversário_corte_espadas == false) || (carta.getNaipe() == ESPADAS && parceiro_corte_espadas == true && parceiro_sem_trunfos == false && null_jogadas > 2))
                                carta_boa = true;
                    }else{
                        // Side Rainha when no trumps remain outside the hand and its suit's Ás,
                        // Sete and Rei have left play.
                        if(carta.getNaipe() != Trunfo && trunfos_acabaram == true && as_saiu_de_jogo == true && sete_saiu_de_jogo == true && rei_saiu_de_jogo == true){
                            carta_boa = true;
                        }else{
                            // Trump Rainha: every route needs the trump Valete in the trick and
                            // the opponents holding it. It also needs one of the following: the
                            // trump Ás, Sete and Rei absent from the trick with one empty slot;
                            // all three out of play; or all three held here.
                            if(carta.getNaipe() == Trunfo && (as_saiu == false && sete_saiu == false && rei_saiu == false && null_jogadas == 1 &&  valete_saiu == true && nossa == false || as_saiu_de_jogo == true && sete_saiu_de_jogo == true && rei_saiu_de_jogo == true && valete_saiu == true && nossa == false || tem_As == true && tem_Sete == true && tem_Rei == true && valete_saiu == true && nossa == false )){
                                carta_boa = true;
                            }else{
                                // Last chance: with one empty slot, a Rainha coded above a side
                                // winning card is accepted.
                                if(carta.get_Tipo_Carta() > cartas_jogadas.get(decisao_temp).get_Tipo_Carta() && cartas_jogadas.get(decisao_temp).getNaipe() != Trunfo && null_jogadas == 1){
                                    carta_boa = true;
                                }
                            }
                        }
                    }
                }
                break;
//####################################################################################################################
            case VALETE: // só jogo se a rainha já tiver saído
                // On a sure team win, a side Valete is accepted at once, as with the Rainha.
                if(nossa_de_certeza == true && carta.getNaipe() != Trunfo){
                    carta_boa = true;
                    break;
                }else{
                    // A Valete (7) over a side winning card coded 1 to 6. It needs the Ás, Sete,
                    // Rei and Rainha of its suit out of play, fewer than 4 of the suit out and
                    // fewer than 5 in hand, then the cut test.
                    if(carta.get_Tipo_Carta() > cartas_jogadas.get(decisao_temp).get_Tipo_Carta() && cartas_jogadas.get(decisao_temp).getNaipe() != Trunfo && cartas_saidas_do_naipe < 4 && cartas_do_naipe_na_mão < 5 && as_saiu_de_jogo == true && sete_saiu_de_jogo == true && rei_saiu_de_jogo == true && rainha_saiu_de_jogo == true){
                            if((carta.getNaipe() == CORACOES && adversário_corte_copas == false) || (carta.getNaipe() == CORACOES && parceiro_corte_copas == true && parceiro_sem_trunfos == false && null_jogadas > 2))
                                carta_boa = true;
                            if((carta.getNaipe() == OUROS && adversário_corte_ouros == false) || (carta.getNaipe() == OUROS && parceiro_corte_ouros == true && parceiro_sem_trunfos == false && null_jogadas > 2))
                                carta_boa = true;
                            if((carta.getNaipe() == PAUS && adversário_corte_paus == false) || (carta.getNaipe() == PAUS && parceiro_corte_paus == true && parceiro_sem_trunfos == false && null_jogadas > 2))
                                carta_boa = true;
                            if((carta.getNaipe() == ESPADAS && adversário_corte_espadas == false) || (carta.getNaipe() == ESPADAS && parceiro_corte_espadas == true && parceiro_sem_trunfos == false && null_jogadas > 2))
                                carta_boa = true;
                    }else{
                        // A side Valete is accepted once trumps are exhausted and the four higher
                        // cards of its suit are out of play.
                        if(carta.getNaipe() != Trunfo && trunfos_acabaram == true && as_saiu_de_jogo == true && sete_saiu_de_jogo == true && rei_saiu_de_jogo == true && rainha_saiu_de_jogo == true){
                            carta_boa = true;
                        }else{
                            // Trump Valete: accepted when the four higher trumps are absent from
                            // the trick with one empty slot, or when the Ás, Sete and Rei are out
                            // of play with the trump Rainha in the trick, or when all four are
                            // held. None of these routes checks nossa.
                            if(carta.getNaipe() == Trunfo && (as_saiu == false && sete_saiu == false && rei_saiu == false && rainha_saiu == false && null_jogadas == 1 || as_saiu_de_jogo == true && sete_saiu_de_jogo == true && rei_saiu_de_jogo == true && rainha_saiu == true || tem_As == true && tem_Sete == true && tem_Rei == true && tem_Rainha == true )){
                                carta_boa = true;
                            }else{
                                // Same single-empty-slot outrank test as for the Rainha.
                                if(carta.get_Tipo_Carta() > cartas_jogadas.get(decisao_temp).get_Tipo_Carta() && cartas_jogadas.get(decisao_temp).getNaipe() != Trunfo && null_jogadas == 1){
                                    carta_boa = true;
                                }
                            }
                        }
                    }
                }
                break;
//####################################################################################################################
            case REI:
                // On a sure team win, a side Rei is accepted at once.
                if(nossa_de_certeza == true && carta.getNaipe() != Trunfo){
                    carta_boa = true;
                    break;
                }else{
                    // A Rei (8) over a side winning card coded up to 7, with its suit's Ás and
                    // Sete out of play and the count limits met, then the cut test.
                    if(carta.get_Tipo_Carta() > cartas_jogadas.get(decisao_temp).get_Tipo_Carta() && cartas_jogadas.get(decisao_temp).getNaipe() != Trunfo && cartas_saidas_do_naipe < 4 && cartas_do_naipe_na_mão < 5 && as_saiu_de_jogo == true && sete_saiu_de_jogo == true){//com poucas coisas no total, na mão do rei, o ás e o sete maior no naipe já saíram
                            if((carta.getNaipe() == CORACOES && adversário_corte_copas == false) || (carta.getNaipe() == CORACOES && parceiro_corte_copas == true && parceiro_sem_trunfos == false && null_jogadas > 2))
                                carta_boa = true;
                            if((carta.getNaipe() == OUROS && adversário_corte_ouros == false) || (carta.getNaipe() == OUROS && parceiro_corte_ouros == true && parceiro_sem_trunfos == false && null_jogadas > 2))
                                carta_boa = true;
                            if((carta.getNaipe() == PAUS && adversário_corte_paus == false) || (carta.getNaipe() == PAUS && parceiro_corte_paus == true && parceiro_sem_trunfos == false && null_jogadas > 2))
                                carta_boa = true;
                            if((carta.getNaipe() == ESPADAS && adversário_corte_espadas == false) || (carta.getNaipe() == ESPADAS && parceiro_corte_espadas == true && parceiro_sem_trunfos == false && null_jogadas > 2))
                                carta_boa = true;
                    }else{
                        // A side Rei is accepted once trumps are exhausted and its suit's Ás and
                        // Sete are out of play.
                        if(carta.getNaipe() != Trunfo && trunfos_acabaram == true  && as_saiu_de_jogo == true && sete_saiu_de_jogo == true){
                            carta_boa = true;
                        }else{
                            // Trump Rei: the opponents must hold the trick with the trump Valete
                            // or Rainha in it. It also needs one of the following: the trump Ás
                            // and Sete absent from the trick with one empty slot; both out of
                            // play; or both held here.
                            if(carta.getNaipe() == Trunfo && (as_saiu == false && sete_saiu == false && null_jogadas == 1 && (valete_saiu == true && nossa == false || rainha_saiu == true && nossa == false) || as_saiu_de_jogo == true && sete_saiu_de_jogo == true && (valete_saiu == true && nossa == false || rainha_saiu == true && nossa == false) || tem_As == true && tem_Sete == true && (valete_saiu == true && nossa == false || rainha_saiu == true && nossa == false) )){
                                carta_boa = true;
                            }else{
                                if(carta.get_Tipo_Carta() > cartas_jogadas.get(decisao_temp).get_Tipo_Carta() && cartas_jogadas.get(decisao_temp).getNaipe() != Trunfo && null_jogadas == 1){
                                    carta_boa = true;
                                }
                            }
                        }
                    }
                }
                break;
//####################################################################################################################
            case SETE:
                // On a sure team win, a side Sete is accepted at once.
                if(nossa_de_certeza == true && carta.getNaipe() != Trunfo){
                    carta_boa = true;
                    break;
                }else{
                    // A Sete (9) outranks every side winning card except one coded 10. It needs
                    // its suit's Ás out of play and the count limits met, then the cut test.
                    if(carta.get_Tipo_Carta() > cartas_jogadas.get(decisao_temp).get_Tipo_Carta() && cartas_jogadas.get(decisao_temp).getNaipe() != Trunfo && cartas_saidas_do_naipe < 4 && cartas_do_naipe_na_mão < 5  && as_saiu_de_jogo == true){
                        if((carta.getNaipe() == CORACOES && adversário_corte_copas == false) || (carta.getNaipe() == CORACOES && parceiro_corte_copas == true && parceiro_sem_trunfos == false && null_jogadas > 2))
                            carta_boa = true;
                        if((carta.getNaipe() == OUROS && adversário_corte_ouros == false) || (carta.getNaipe() == OUROS && parceiro_corte_ouros == true && parceiro_sem_trunfos == false && null_jogadas > 2))
                            carta_boa = true;
                        if((carta.getNaipe() == PAUS && adversário_corte_paus == false) || (carta.getNaipe() == PAUS && parceiro_corte_paus == true && parceiro_sem_trunfos == false && null_jogadas > 2))
                            carta_boa = true;
                        if((carta.getNaipe() == ESPADAS && adversário_corte_espadas == false) || (carta.getNaipe() == ESPADAS && parceiro_corte_espadas == true && parceiro_sem_trunfos == false && null_jogadas > 2))
                            carta_boa = true;
                    }else{
                        // A side Sete is accepted once trumps are exhausted and its suit's Ás is
                        // out of play.
                        if(carta.getNaipe() != Trunfo && trunfos_acabaram == true  && as_saiu_de_jogo == true ){
                            carta_boa = true;
                        }else{
                            // Trump Sete: the opponents must hold the trick with the trump Rei,
                            // Valete or Rainha in it. The trump Ás must also be absent from the
                            // trick with one empty slot, out of play, or held here.
                            if(carta.getNaipe() == Trunfo && (as_saiu == false && null_jogadas == 1 && (rei_saiu == true && nossa == false || valete_saiu == true && nossa == false || rainha_saiu == true && nossa == false) || as_saiu_de_jogo == true && (rei_saiu == true && nossa == false || valete_saiu == true && nossa == false || rainha_saiu == true && nossa == false) || tem_As == true && (rei_saiu == true && nossa == false || valete_saiu == true && nossa == false || rainha_saiu == true && nossa == false) )){
                                carta_boa = true;
                            }else{
                                if(carta.get_Tipo_Carta() > cartas_jogadas.get(decisao_temp).get_Tipo_Carta() && cartas_jogadas.get(decisao_temp).getNaipe() != Trunfo && null_jogadas == 1){
                                    carta_boa = true;
                                }
                            }
                        }
                    }
                }
                break;
//####################################################################################################################
            case AS:
                // On a sure team win, a side Ás is accepted at once.
                if(nossa_de_certeza == true && carta.getNaipe() != Trunfo){
                    carta_boa = true;
                    break;
                }else{
                        // A side Ás (10) outranks any winning card not coded 10, so this is mainly
                        // the count and cut test. Example: a copas Ás over a winning copas Rei, 3
                        // copas out, 4 in hand, and no opponent copas cut is accepted.
                        if(carta.get_Tipo_Carta() > cartas_jogadas.get(decisao_temp).get_Tipo_Carta() && cartas_jogadas.get(decisao_temp).getNaipe() != Trunfo && cartas_saidas_do_naipe < 4 && cartas_do_naipe_na_mão < 5 && carta.getNaipe() != Trunfo){
                            if((carta.getNaipe() == CORACOES && adversário_corte_copas == false) || (carta.getNaipe() == CORACOES && parceiro_corte_copas == true && parceiro_sem_trunfos == false && null_jogadas > 2))
                                carta_boa = true;
                            if((carta.getNaipe() == OUROS && adversário_corte_ouros == false) || (carta.getNaipe() == OUROS && parceiro_corte_ouros == true && parceiro_sem_trunfos == false && null_jogadas > 2))
                                carta_boa = true;
                            if((carta.getNaipe() == PAUS && adversário_corte_paus == false) || (carta.getNaipe() == PAUS && parceiro_corte_paus == true && parceiro_sem_trunfos == false && null_jogadas > 2))
                                carta_boa = true;
                            if((carta.getNaipe() == ESPADAS && adversário_corte_espadas == false) || (carta.getNaipe() == ESPADAS && parceiro_corte_espadas == true && parceiro_sem_trunfos == false&& null_jogadas > 2))
                                carta_boa = true;
                        }else{
                            // A side Ás is accepted once trumps are exhausted, whatever the trick
                            // holds.
                            if(carta.getNaipe() != Trunfo && trunfos_acabaram == true ){
                                carta_boa = true;
                            }else{
                                // A trump Ás is accepted in three cases: the opponents hold the
                                // trick and the trump Sete or Rei is on the table; the trump Sete,
                                // Rei and Rainha have all left play; or all three are held here.
                                if((carta.getNaipe() == Trunfo && (
                                        (sete_saiu == true) && nossa == false ||
                                                (rei_saiu == true) && nossa == false ||
                                                sete_saiu_de_jogo == true && rei_saiu_de_jogo == true && rainha_saiu_de_jogo == true ||
                                                tem_Sete == true && tem_Rei == true && tem_Rainha == true )
                                )){
                                    carta_boa = true;
                                }else{
                                    // With one empty slot, an Ás over a side winning card passes
                                    // even when the count limits above failed.
                                    if(carta.get_Tipo_Carta() > cartas_jogadas.get(decisao_temp).get_Tipo_Carta() && cartas_jogadas.get(decisao_temp).getNaipe() != Trunfo && null_jogadas == 1){
                                        carta_boa = true;
                                    }
                                }
                            }
                        }
                }
                break;
        }
        // False unless some branch of the rank case accepted the card.
        return carta_boa;
    }
}
