// Missing class, written from its caller (IpMapCompleteListener): the DNS server's API giving the backup IPs of a comma-joined list of hosts.
package service;

import com.next.app.nettier.model.BackupIpDataWrap;
import com.next.app.nettier.publish.response.ResponseEntry;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface IpInfoApi {

    @FormUrlEncoded
    @POST
    Call<ResponseEntry<BackupIpDataWrap>> fetchIpInfo(@Url String url, @Field("ips") String ips);
}
