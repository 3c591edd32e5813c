/*
 * Extends the ksoap2 HTTP transport so the connection it hands out is either direct with a timeout
 * or routed through a given proxy. SoapRequest picks the constructor based on whether the system
 * has a proxy set.
 */
package cn.cyrenia.ckj10005132.network.webservice;

import java.io.IOException;
import java.net.Proxy;

import org.ksoap2.transport.HttpTransportSE;
import org.ksoap2.transport.ServiceConnection;
import org.ksoap2.transport.ServiceConnectionSE;

/**
 * 自定义MyTransportSE(超时控制使用)
 */

public class MyTransportSE extends HttpTransportSE
{
    private int timeout = 0;
    private Proxy proxy;

    public MyTransportSE(String url)
    {
        super(url);
    }

    // 设置超时,默认是0不设置
    public MyTransportSE(String url, int timeout)
    {
        super(url);
        this.timeout = timeout;
    }

    // 通过代理连接,不设置超时
    public MyTransportSE(Proxy proxy, String url)
    {
        super(url);
        this.proxy = proxy;
    }


    @Override
    public ServiceConnection getServiceConnection() throws IOException
    {
        // The proxy constructor leaves timeout at 0, and the proxied connection is built without
        // passing any timeout at all.
        if(proxy==null){
        	return new ServiceConnectionSE(url, timeout);
        }else{
        	return new ServiceConnectionSE(proxy,url);
        }

    }

}
