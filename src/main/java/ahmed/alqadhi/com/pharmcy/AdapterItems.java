/*
 * Holds one contacts row for display as public strings (id, name, class, address, paid, total)
 * plus an integer status. DBHelper's list queries build one per cursor row and do not pass the
 * phone.
 */
package ahmed.alqadhi.com.pharmcy;

public class AdapterItems {
    public String ID ="";
    public String StudName ="";
    public String Stclass ="";
    public String saddress ="";
    public String Stpaid ="";
    public String sttotal ="";
    public int status ;

    /**
     * Fields start as empty strings, but a null argument replaces that default with null. The
     * address argument comes fourth yet is assigned last, so callers must keep this parameter
     * order.
     */
    AdapterItems(String ID, String studName, String stclass,String address, String stpaid,String sttotal, int status) {
        this.ID = ID;
        this.StudName = studName;
        this.Stclass = stclass;
        this.Stpaid = stpaid;
        this.sttotal = sttotal;
        this.status =status;
        this.saddress =address;

    }

    public  int getStatus(){return status;}
}
